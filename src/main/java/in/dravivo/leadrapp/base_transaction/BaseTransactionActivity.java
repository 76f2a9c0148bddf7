/*
 * Base screen for transaction flows. onCreate sets the shared view_base_transaction layout through
 * data binding, finds the toolbar, app bar and action button, and wires the button to
 * onActionButtonClick. It then fills in the title, the subclass content layout and the button
 * text. Subclasses supply the content layout and button text ids, where 0 means none. Results from
 * started activities either close this screen too or are shown as a snackbar over the content
 * frame.
 */
package in.dravivo.leadrapp.base_transaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.AppBarBinding3;

import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.ui.utils.SnackBarUtil;

public abstract class BaseTransactionActivity extends BaseActivity {

    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    protected Button actionButton;
    private AppBarBinding3 binding;

    public abstract int getLayoutResId();

    @SuppressLint("ResourceType")
    public abstract int getButtonTextResId();

    public abstract void onActionButtonClick(View view);


    @SuppressLint("ResourceType")
    protected void inflateContentLayout() {
        // A 0 id skips inflation and leaves the frame empty; otherwise the layout is added as a
        // child of binding.frame.
        if (getLayoutResId() != 0) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(getLayoutResId(), binding.frame);
        }
    }

    void setupTransactionLayout() {
        setDefaultTitle();
        inflateContentLayout();
        if (getSupportActionBar() != null) showBackButton();
        setDefaultButtonText();
    }

    void initView() {
        // Reads binding, so it must run after setContentView in onCreate.
        showBackButton(binding.toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.txn_app_bar_layout);
        toolbar = (Toolbar) findViewById(com.lanravio.R.id.txn_toolbar);
        actionButton = (Button) findViewById(R.id.txn_action_button);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 closes this screen as well; 6, 5 and 7 show the returned message
        if (1001 == resultCode) {
            // Passing 1001 on to this screen's own caller before finishing lets a chain of screens
            // that handle it the same way close one after another.
            setResult(1001);
            finish();
        } else if (resultCode == 6) {
            // A null Intent shows nothing. Otherwise the MSG extra is passed on as is, with result
            // codes 6, 5 and 7 mapped to the SnackBarUtil codes -1, 1 and 0.
            if (data != null)
                showMessage(-1, data.getStringExtra("MSG"));
        } else if (resultCode == 5) {
            if (data != null)
                showMessage(1, data.getStringExtra("MSG"));
        } else if (resultCode == 7) {
            if (data != null)
                showMessage(0, data.getStringExtra("MSG"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, setActionButtonListener and
        // setupTransactionLayout, because all three read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.view_base_transaction);
        initView();
        setActionButtonListener();
        setupTransactionLayout();
    }

    @Override
    public void showMessage(int resultCode, String msg) {
        SnackBarUtil.showMessage(binding.frame, resultCode, msg);
    }

    @SuppressLint("ResourceType")
    protected void setDefaultButtonText() {
        // A 0 id sets no default text and leaves the button with the text it already has.
        if (getButtonTextResId() != 0) {
            String text = getResources().getString(getButtonTextResId());
            setActionButtonText(text);
        }
    }

    protected void setActionButtonText(String text) {
        binding.button.setText(text);
    }

    protected void setDefaultTitle() {
        // Copies the activity's title into the custom title view; a later change to the title
        // needs setTitleText.
        setTitleText(getTitle().toString());
    }

    protected void setTitleText(String title) {
        binding.titleText.setText(title);
    }

    void setActionButtonListener() {
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onActionButtonClick(view);
            }
        });
    }
}
