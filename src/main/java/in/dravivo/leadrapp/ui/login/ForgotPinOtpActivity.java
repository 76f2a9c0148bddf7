/*
 * The screen starts the forgot-PIN flow as soon as it is created, so the OTP is requested without
 * a tap. The presenter reports progress through showLoading and hideLoading, and confirms the OTP
 * was sent through showErrorDialog(int, String), which may replace the BYOD value. Submit checks
 * the length of the OTP, hands it on with the BYOD value and closes this screen. The presenter's
 * other replies are shown in an error dialog, except a full forgot-PIN response, which returns to
 * a fresh login. Document type and value come from the intent and are exposed through the
 * ForgotPinView getters.
 */
package in.dravivo.leadrapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.base.BaseContract;
import in.dravivo.network.responses.ForgotPINResponse;

import java.util.List;

import app.dialogs.InfoDialogFragment;
import app.view.ForgotPinView;
import auth.ForgotPinPresenter;

/**
 * Forgot PIN, first step: an INITIATE request sends an OTP to the stored mobile number; the OTP
 * entered here goes on to VerificationActivity (extras IS_BYOD, OTP), which sets the new MPIN.
 */
public class ForgotPinOtpActivity extends BaseActivity implements ForgotPinView {

    private ForgotPinPresenter presenter;
    private EditText otpInput;
    private Button submitButton;
    private ProgressBar progress;
    /**
     * Taken from the IS_BYOD extra and forwarded on submit; the INITIATE reply may overwrite it.
     */
    private String byod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pin_otp);
        otpInput = findViewById(R.id.otp_input);
        submitButton = findViewById(R.id.btn_submit);
        progress = findViewById(R.id.progress);
        byod = getIntent().getStringExtra("IS_BYOD");
        submitButton.setOnClickListener(this::onSubmitClicked);
        // Must run before initiateForgotPin, which would otherwise be called on a null presenter.
        initPresenter();
        presenter.initiateForgotPin();
    }

    private void onSubmitClicked(View view) {
        String otp = otpInput.getText().toString().trim();
        // Only the length is checked: exactly 6 characters after trimming, so "12345a" passes
        // here.
        if (otp.length() != 6) {
            otpInput.setError(getString(R.string.enter_valid_otp));
            return;
        }
        startActivity(new Intent(this, VerificationActivity.class).putExtra("IS_BYOD", byod).putExtra("OTP", otp));
        // Finishing means Back from VerificationActivity does not return to this screen.
        finish();
    }

    @Override
    public void initPresenter() {
        presenter = new ForgotPinPresenter(getApiService(), this);
    }

    @Override
    public void showLoading() {
        // Blocks touches while a call is running so the user cannot submit mid-request.
        setWindowTouchable(false);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        setWindowTouchable(true);
        progress.setVisibility(View.GONE);
    }

    /** Reply to INITIATE: the OTP was sent; the reply tells whether the device is BYOD. */
    @Override
    public void showErrorDialog(int code, String byod) {
        // A null BYOD value in the reply keeps the value from the intent.
        if (byod != null) this.byod = byod;
        otpInput.requestFocus();
    }

    @Override
    public void showOtpError(String error) {
        // OTP errors, general errors and setOtp messages all appear in the same error dialog.
        showErrorDialog(getString(R.string.error), error);
    }

    @Override
    public void showErrorMessage(String msg) {
        showErrorDialog(getString(R.string.error), msg);
    }

    @Override
    public void setOtp(String msg) {
        showErrorDialog(getString(R.string.error), msg);
    }

    @Override
    public void showForgotPinResponse(ForgotPINResponse forgotPINResponse) {
        startActivity(new Intent(this, LoginActivity.class));
        // finishAffinity closes this activity and those below it in the task, so only the login
        // screen remains.
        finishAffinity();
    }

    @Override
    public String getPin() {
        // Supplies the DOC_TYPE extra under this name; null when the extra is absent.
        return getIntent().getStringExtra("DOC_TYPE");
    }

    @Override
    public String getMobileNumber() {
        // Supplies the DOC_VALUE extra; null when the extra is absent.
        return getIntent().getStringExtra("DOC_VALUE");
    }

    @Override
    public String getOtp() {
        return otpInput.getText().toString().trim();
    }

    private void showErrorDialog(String title, String message) {
        InfoDialogFragment dialog = InfoDialogFragment.factory.newInstance(title, message);
        dialog.setButtonListeners(dialog::dismiss);
        // commitAllowingStateLoss lets a late reply still show the dialog after the activity state
        // is saved, at the cost of losing the dialog if the state is later restored.
        getSupportFragmentManager().beginTransaction().add(dialog, "Errordialog").commitAllowingStateLoss();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public BaseContract.BasePresenter getBasePresenter() {
        // Returns null instead of the ForgotPinPresenter held in the field.
        return null;
    }

    @Override
    public List<String> getTransactionKeys() {
        // Returns null rather than an empty list, so callers of getTransactionKeys must handle
        // null.
        return null;
    }
}
