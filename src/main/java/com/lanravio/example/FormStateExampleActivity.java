/*
 * Activity with four buttons. Save, restore and forget each call Lanravio.run with the matching
 * RunType, while clear only empties the two views. After every button the read-back line is
 * rebuilt from the views' current state, so it shows what each run left in the form.
 */
package com.lanravio.example;

import android.os.Bundle;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanravio.Lanravio;
import com.lanravio.R;
import com.lanravio.annotation.DataField;
import com.lanravio.annotation.Module;
import com.lanravio.enumeration.DataFieldType;
import com.lanravio.enumeration.RunType;

import in.dravivo.ui.core.MaterialEditText;

/**
 * The library's example: a form whose @DataField fields Lanravio.run saves (PERSIST), puts back (RESTORE) and
 * forgets (FLUSH) under one form id; the line below the buttons reads back what the form holds after each run.
 */
@Module(name = "EXAMPLE_FORM")
public class FormStateExampleActivity extends AppCompatActivity {
    /**
     * Using one constant form id, along with the fixed "0" passed in run, keys every save, restore
     * and forget to the same entry.
     */
    private static final String FORM_ID = "example-form";

    @DataField(name = "name", type = DataFieldType.UI_TEXT)
    MaterialEditText name;

    @DataField(name = "consent", type = DataFieldType.UI_SWITCH)
    Switch consent;

    private TextView readBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_state_example);
        // The annotated fields are filled here, before any click listener can call run with this
        // activity.
        name = findViewById(R.id.example_name);
        consent = findViewById(R.id.example_consent);
        readBack = findViewById(R.id.example_read_back);
        findViewById(R.id.example_save).setOnClickListener(v -> run(RunType.PERSIST));
        findViewById(R.id.example_clear).setOnClickListener(v -> {
            // This button makes no run call, so stored data is not touched by it.
            name.setText("");
            consent.setChecked(false);
            showForm();
        });
        findViewById(R.id.example_restore).setOnClickListener(v -> run(RunType.RESTORE));
        findViewById(R.id.example_forget).setOnClickListener(v -> run(RunType.FLUSH));
    }

    private void run(RunType runType) {
        Lanravio.getInstance().run(runType, this, FORM_ID, "0");
        showForm();
    }

    private void showForm() {
        // For example, name "A" with the switch on formats the read-back string with "A" and the
        // example_yes text.
        readBack.setText(getString(R.string.example_form_read_back, name.getText().toString(),
                getString(consent.isChecked() ? R.string.example_yes : R.string.example_no)));
    }
}
