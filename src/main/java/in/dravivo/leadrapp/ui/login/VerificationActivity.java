/*
 * Lets the user pick a document type and enter its number, then opens an external PIN-set screen
 * and passes the PIN it returns to ForgotPinPresenter. Each checked type toggle stores its label
 * in docType and resets input c through applyInputType with that toggle's number. Next validates
 * c, keeps its text as docValue and starts the PIN screen under request code 1003.
 * onActivityResult reads the PIN bytes and sends them to confirmPin or confirmPinWithDevice,
 * chosen by the IS_BYOD extra. The presenter reports back through the ForgotPinView callbacks, and
 * the two-string showErrorDialog ends at LoginActivity with the task's activities closed.
 */
package in.dravivo.leadrapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.lanravio.R;

import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.base.BaseContract;
import in.dravivo.network.responses.ForgotPINResponse;
import in.dravivo.ui.textwatchers.SeparatorTextWatcher;

import java.util.List;

import app.databinding.LeadDetailsBinding2;

import app.dialogs.ConfirmDialogFragment;
import app.dialogs.ConfirmDialogListener;
import app.dialogs.ErrorDialogListener;
import app.dialogs.InfoDialogFragment;
import app.view.ForgotPinView;
import auth.ForgotPinPresenter;

public class VerificationActivity extends BaseActivity implements ForgotPinView {
    private ForgotPinPresenter presenter;
    /**
     * docValue is only set after c passes validation; docType starts as j's label. otp and
     * byodFlag come from intent extras and are null when an extra is absent.
     */
    private String docValue, docType, otp, byodFlag;
    private LeadDetailsBinding2 binding;
    /**
     * Recomputed from byodFlag on each onActivityResult; Boolean.parseBoolean yields false for
     * null or any text other than "true" in any case.
     */
    private boolean isByod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: binding must exist before setupToolbar reads binding.p, and the toggle
        // listeners are bound before setupViews checks j, so that change reaches
        // onTypeThreeChecked.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification);
        setupToolbar();
        initDagger();
        initPresenter();
        readIntentExtras();
        bindInputTypeToggles();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Opens ForgotPinOtpActivity rather than a dialog, passing the code as a string, the given
     * byod value, the current docType and c's current text, which may differ from docValue.
     */
    @Override
    public void showErrorDialog(int code, String byod) {
        final Intent verificationIntent = new Intent(this, ForgotPinOtpActivity.class)
                .putExtra("CODE", String.valueOf(code))
                .putExtra("IS_BYOD", byod)
                .putExtra("DOC_TYPE", docType)
                .putExtra("DOC_VALUE", binding.c.getText().toString());

        startActivity(verificationIntent);

    }

    /**
     * Blocks touches on the window and blanks a's text while l is visible; hideLoading reverses
     * each step and restores a's text to the next string.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        setWindowTouchable(false);
        binding.a.setText("");
        binding.l.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        setWindowTouchable(true);
        binding.a.setText(getString(R.string.next));
        binding.l.setVisibility(View.GONE);
    }

    @Override
    public void showOtpError(String error) {
        showErrorDialog("Error", error);
    }

    @Override
    public void showErrorMessage(String msg) {
        showErrorDialog("Error", msg);
    }

    /**
     * The presenter reads the selected document type through getPin and the validated document
     * value through getMobileNumber.
     */
    @Override
    public String getPin() {
        return docType;
    }

    @Override
    public String getOtp() {
        return otp;
    }

    @Override
    public void initPresenter() {
        presenter = new ForgotPinPresenter(getApiService(), this);
    }

    /**
     * The response's content is not read. The dialog cannot be cancelled, and confirming starts
     * LoginActivity, while finishAffinity closes this activity and those below it in the task.
     */
    @Override
    public void showForgotPinResponse(ForgotPINResponse forgotPINResponse) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment
                .setCancelable(false);
        confirmDialogFragment.setDialogButtonClickListeners(new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(getApplicationContext(),
                        LoginActivity.class));
                finishAffinity();
            }
        });
        confirmDialogFragment.show(getSupportFragmentManager(), "mpindialog");
    }

    /**
     * An OTP message is shown in the same error dialog, so dismissing it also returns to login.
     */
    @Override
    public void setOtp(String msg) {
        showErrorDialog("Error", msg);
    }

    @Override
    public BaseContract.BasePresenter getBasePresenter() {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public List<String> getTransactionKeys() {
        return null;
    }

    @Override
    public String getMobileNumber() {
        return docValue;
    }

    /**
     * Implicit intent asking for a four-digit PIN that is encrypted; the request code 1003 must
     * match the check in onActivityResult.
     */
    private void launchPinSetScreen() {
        final Intent pinSetIntent = new Intent("com.dravivo.suryoday.NEW_CUSTOMER_PIN_SET");
        pinSetIntent.putExtra("TITLE", getResources().getString(R.string.set_new_mpin));
        pinSetIntent.putExtra("SHOULD_ENCRYPT", true);
        pinSetIntent.putExtra("MPIN_LENGTH", 4);
        startActivityForResult(pinSetIntent, 1003);
    }

    /**
     * Toggles map to input types as g→5, q→11, j→3, k→4, i→0 and b→2. Uncheck events are ignored,
     * so docType keeps the label of the last toggle checked.
     */
    private void bindInputTypeToggles() {
        binding.g.setOnCheckedChangeListener(this::onTypeFiveChecked);

        binding.q.setOnCheckedChangeListener(this::onTypeElevenChecked);

        binding.j.setOnCheckedChangeListener(this::onTypeThreeChecked);

        binding.k.setOnCheckedChangeListener(this::onTypeFourChecked);

        binding.i.setOnCheckedChangeListener(this::onTypeZeroChecked);

        binding.b.setOnCheckedChangeListener(this::onTypeTwoChecked);
    }

    /**
     * Both paths base64-encode through the presenter; the non-BYOD path calls
     * confirmPinWithDevice, the BYOD path confirmPin.
     */
    private void setMpin(byte[] pinData) {
        presenter.confirmPinWithDevice(presenter.encodeBase64(pinData));
    }
   private void setMpinForByod(byte[] pinData) {
        presenter.confirmPin(presenter.encodeBase64(pinData));
    }
    /**
     * Must run in onCreate so byodFlag is set before any PIN result arrives.
     */
    private void readIntentExtras() {
        byodFlag = getIntent().getStringExtra("IS_BYOD");
        otp = getIntent().getStringExtra("OTP");
    }

    private void setupViews() {
        binding.c.setTextInputLayout(binding.d);

        binding.h.setOnClickListener(this::onHelpClicked);

        binding.c.setVisibility(View.VISIBLE);
        // docType starts from j's label, and each toggle below updates it when checked.
        docType = binding.j.getText().toString();
        binding.j.setChecked(true);
        // Set after checking j because applyInputType blanks d's hint; this restores it for the
        // initial type.
        binding.d.setHint(getString(R.string.document_number));

        binding.a.setOnClickListener(this::onNextClicked);

    }

    private void setupToolbar() {
        binding.p.txnAppBarTitle.setText(R.string.help_me);
        binding.p.txnToolbar.setNavigationIcon(R.drawable.ic_arrow_left_outline);
        binding.p.txnToolbar.setNavigationOnClickListener(this::onNavigateUp);
    }

    private void onTypeFiveChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            docType = buttonView.getText().toString();
            applyInputType(5);
        }
    }

    private void onTypeElevenChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            docType = buttonView.getText().toString();
            applyInputType(11);
        }
    }

    private void onTypeThreeChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            docType = buttonView.getText().toString();
            applyInputType(3);
        }
    }

    private void onTypeFourChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            docType = buttonView.getText().toString();
            applyInputType(4);
        }
    }

    private void onTypeZeroChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            docType = buttonView.getText().toString();
            applyInputType(0);
        }
    }

    private void onTypeTwoChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            docType = buttonView.getText().toString();
            applyInputType(2);
        }
    }

    private void onHelpClicked(View view) {
        showErrorDialog("Error", getString(R.string.err_string));
    }

    /**
     * A failed validate() leaves the screen as it is; only a valid value is stored and leads to
     * the PIN screen.
     */
    private void onNextClicked(View view) {
        if (docType == null) {
            showErrorDialog("Error", getString(R.string.error_select_id));
        } else if (binding.c.validate()) {
            docValue = binding.c.getText().toString();
            launchPinSetScreen();
        }
    }

    private void onNavigateUp(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        isByod = Boolean.parseBoolean(byodFlag);

        // Results for any other request code are ignored. A null data or absent BUNDLE throws
        // NullPointerException, caught below.
        if (requestCode == 1003) {
            try {
                Bundle pinBundle = data.getBundleExtra("BUNDLE");

                byte[] mpin = pinBundle.getByteArray("MPIN");
                if (isByod){
                    setMpinForByod(mpin);
                } else {
                    setMpin(mpin);
                }

            } catch (NullPointerException e) {
                // no result data: the PIN screen was left without setting a PIN
            }
        }
    }

    /**
     * The shared SeparatorTextWatcher instance is removed before the text is cleared, so the clear
     * does not pass through it; validators from the previous type are cleared before setType
     * applies the new one.
     */
    private void applyInputType(int type) {
        binding.c.removeTextChangedListener(SeparatorTextWatcher.getInstance());
        binding.c.setText("");
        binding.d.setHint("");

        binding.c.clearValidators();
        binding.c.setType(type);
        binding.c.setTransformationMethod(null);
        binding.c.setHapticFeedbackEnabled(false);
    }

    /**
     * On dismiss, starts LoginActivity and closes the task's activities below it.
     * commitAllowingStateLoss lets the dialog be added even after state is saved, such as from a
     * late presenter callback, though that dialog may be lost if the activity is recreated.
     */
    private void showErrorDialog(String title, String message) {
        InfoDialogFragment errorDialog = InfoDialogFragment.factory.create(title, message);
        errorDialog.setButtonListeners(new ErrorDialogListener() {
            @Override
            public void onDismiss() {
                final Intent relogin = new Intent(getContext(), LoginActivity.class);
                startActivity(relogin);
                finishAffinity();
            }
        });

        getSupportFragmentManager().beginTransaction()
                .add(errorDialog, "Errordialog")
                .commitAllowingStateLoss();
    }


}
