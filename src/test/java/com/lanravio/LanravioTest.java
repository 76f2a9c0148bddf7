/*
 * Exercises the form-state library in two ways. The first way drives its example activity through
 * save, clear, restore and forget, reading the form's state back from a text view. The second
 * builds a form class whose widgets carry @DataField marks and saves and restores it directly,
 * through the store-backed persister and restorer and through the Lanravio singleton's run calls.
 * It also checks that flushing one id leaves an id that only starts alike untouched.
 */
package com.lanravio;

import android.content.Context;
import android.widget.Switch;

import androidx.appcompat.view.ContextThemeWrapper;

import com.lanravio.DbBackedDataLayer.DbBackedDataPersister;
import com.lanravio.DbBackedDataLayer.DbBackedDataRestorer;
import com.lanravio.annotation.DataField;
import com.lanravio.annotation.Module;
import com.lanravio.enumeration.DataFieldType;
import com.lanravio.enumeration.RunType;

import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.ui.core.MaterialEditText;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The library's example, used as its user would (saved, cleared, restored, forgotten); the store-backed layer keeps the same fields. */
@RunWith(RobolectricTestRunner.class)
public class LanravioTest {
    /**
     * The module name and the field names and types in these annotations describe the form that
     * the library saves and restores.
     */
    @Module(name = "LEAD_FORM")
    static class LeadForm {
        @DataField(name = "name", type = DataFieldType.UI_TEXT)
        MaterialEditText name;
        @DataField(name = "consent", type = DataFieldType.UI_SWITCH)
        Switch consent;

        /**
         * Real widgets are built on the given context, so each LeadForm starts empty and
         * unchecked.
         */
        LeadForm(Context context) {
            name = new MaterialEditText(context);
            consent = new Switch(context);
        }
    }

    @Test
    public void exampleFormIsSavedRestoredAndForgotten() throws Exception {
        android.app.Activity form = in.dravivo.leadrapp.AppStartTest.start(new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.lanravio.example.FormStateExampleActivity.class));
        LoggedIn.type(form, R.id.example_name, "Asha Rao");
        LoggedIn.click(form, R.id.example_consent);
        // Save reports the typed state, clear empties the form, and restore brings back the saved
        // state.
        assertEquals("Form holds: name \"Asha Rao\", consent yes", tapAndRead(form, "Save form"));
        assertEquals("Form holds: name \"\", consent no", tapAndRead(form, "Clear form"));
        assertEquals("Form holds: name \"Asha Rao\", consent yes", tapAndRead(form, "Restore form"));
        // The saved state is forgotten, so after a clear the restore below has nothing to bring
        // back and the form stays empty.
        tapAndRead(form, "Forget saved form");
        tapAndRead(form, "Clear form");
        assertEquals("Form holds: name \"\", consent no", tapAndRead(form, "Restore form"));
    }

    /**
     * Taps a button by its label and returns the read-back text that the example writes after the
     * tap.
     */
    private static String tapAndRead(android.app.Activity form, String button) {
        LoggedIn.tap(form, button);
        return ((android.widget.TextView) form.findViewById(R.id.example_read_back)).getText().toString();
    }

    @Test
    public void storedFormStateIsRestoredAndFlushed() throws Exception {
        // The widgets are built on the application context wrapped in a MaterialComponents theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light);
        LeadForm filled = new LeadForm(context);
        filled.name.setText("Asha Rao");
        filled.consent.setChecked(true);

        new DbBackedDataPersister().persistState(filled, "lead-7", "0");
        LeadForm fromStore = new LeadForm(context);
        // The restore uses the same two keys as the save. A fresh form gets both the text and the
        // switch state back.
        new DbBackedDataRestorer().restoreState(fromStore, "lead-7", "0");
        assertEquals("Asha Rao", fromStore.name.getText().toString());
        assertTrue(fromStore.consent.isChecked());

        // The flush goes through the Lanravio singleton, yet it clears what DbBackedDataPersister
        // stored, so both paths share one store.
        Lanravio.getInstance().run(RunType.FLUSH, filled, "lead-7", "0");
        LeadForm flushed = new LeadForm(context);
        new DbBackedDataRestorer().restoreState(flushed, "lead-7", "0");
        // After the flush the restore finds nothing, so the fields keep their fresh values: empty
        // text and an unchecked switch.
        assertEquals("", flushed.name.getText().toString());
        assertFalse(flushed.consent.isChecked());
    }

    @Test
    public void flushingOneFormKeepsAFormWhoseIdStartsAlike() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light);
        LeadForm first = new LeadForm(context), twelfth = new LeadForm(context);
        first.name.setText("Asha Rao");
        twelfth.name.setText("Ravi Kumar");
        // Run returns a value that takes the next run call, so the two saves are chained.
        Lanravio.getInstance().run(RunType.PERSIST, first, "1", "0").run(RunType.PERSIST, twelfth, "12", "0");

        // Id "12" starts with "1". The restore of "12" below must still find its name, so a flush
        // matches the whole id and not a prefix.
        Lanravio.getInstance().run(RunType.FLUSH, first, "1", "0");
        LeadForm restored = new LeadForm(context);
        Lanravio.getInstance().run(RunType.RESTORE, restored, "12", "0");
        assertEquals("Ravi Kumar", restored.name.getText().toString());
    }
}
