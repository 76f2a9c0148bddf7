/*
 * Runs the login screen. A tap on the login button first checks connectivity. With no stored MPIN
 * encryption key, it shows loading and has the presenter reset the form. Otherwise it checks the
 * mobile number, stores it and the device id in preferences, and asks the presenter to submit. The
 * presenter answers through the TransferView methods here, which open a PIN screen through an
 * intent action, route to RegisterActivity or HomeActivity, or show a dialog. PIN bytes come back
 * in onActivityResult, and the presenter encodes them and takes them back.
 */
package in.dravivo.leadrapp.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanravio.R;

import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.base.BaseContract;
import in.dravivo.leadrapp.ui.home.HomeActivity;

import java.util.List;

import app.databinding.ToolbarContentBinding;

import app.view.TransferView;

import app.dialogs.ConfirmDialogListener2;
import app.dialogs.MessageDialogFragment;
import app.dialogs.InfoDialogFragment;

import auth.LoginPresenter;

import utils.NetworkUtils;
import util.PreferenceUtil;

public class LoginActivity extends BaseActivity implements TransferView {

    private ToolbarContentBinding binding;

    /**
     * Built lazily by getPresenter, so every caller shares one instance whether or not onCreate's
     * permission check passed.
     */
    private LoginPresenter presenter;

    /**
     * Raw field text, spaces included, captured by submitMobileNumber; getAccountNumber prefers it
     * over the live field and strips the spaces.
     */
    String mobileNumber;

    /**
     * Lazy creation is needed because onCreate calls initPresenter only when permissions are
     * already held, so other paths build the presenter on first use.
     */
    private LoginPresenter getPresenter() {
        if (presenter == null)
            presenter = new LoginPresenter(getApiService(), this);
        return presenter;
    }

    private void onLoginClicked(View view) {
        if (NetworkUtils.isNetworkConnected(getContext())) {
            String encryptionKey = PreferenceUtil.getString(getContext(), "MPIN_ENCRYPTION_KEY");
            // A null or empty key takes the presenter's reset path with loading shown; when the
            // presenter calls dismissDialog, loading is hidden and submitMobileNumber runs.
            if (encryptionKey == null
                    ||  encryptionKey.isEmpty()){
                super.showLoading();
                getPresenter().resetForm();
            } else
                submitMobileNumber();
        } else
            showNetworkConnectionDialog(Boolean.FALSE);
    }

    private String mobileNumberInput;
    /**
     * Does nothing beyond the permission request when permissions are missing;
     * onRequestPermissionsResult does not resubmit, so another tap is needed after granting.
     */
    private void submitMobileNumber() {
        if (checkPermissions(this)) {
            mobileNumberInput = binding.mobileInput.getText().toString();
            mobileNumber = binding.mobileInput.getText() != null ? binding.mobileInput.getText().toString() : "";
            // Stored without spaces under MOBILE_NUMBER, the key RegisterActivity reads to show
            // the masked number and to return from getEnteredPin.
            PreferenceUtil.putString(this, "MOBILE_NUMBER", mobileNumber.replace(" ", ""));

            // The length includes the space the key listener allows, so "12345 67890" (11
            // characters) passes and "1234567890" (10) shows the error. An empty field skips this
            // check and is left to validate().
            if (!binding.mobileInput.getText().toString().isEmpty() && binding.mobileInput.length() != 11)
                binding.mobileInput.showError(getString(R.string.incorrect_mob));
            else {
                // validate() belongs to the input view linked to its layout in onCreate; only when
                // it passes does loading start and the presenter submit.
                if (binding.mobileInput.validate()) {
                    showLoading();
                    getPresenter().submit();

                }
            }
        }
    }

    private String deviceId;
    /**
     * Runs from checkPermissions whenever the phone-state and internet permissions are held, and
     * after a grant in onRequestPermissionsResult.
     */
    private void storeDeviceId() {
        deviceId = NetworkUtils.getDeviceId(this);
        if (deviceId != null) {
            Log.i("TAG", "storeDeviceIdInPhone: " + deviceId);
            PreferenceUtil.putString(this, "DEVICE_ID", deviceId);
        } else
            Toast.makeText(getApplicationContext(), getString(R.string.deviceId),
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Result of the PIN-set screen (request 1003): the presenter encodes the PIN and receives it
     * through setMobileNumber.
     */
    private void onPinConfirmed(byte[] mpin) {
        getPresenter().setMobileNumber(getPresenter().encodeData(mpin));
    }

    private void onChangePinConfirmed(MaterialDialog dialog, DialogAction which) {
        launchPinSetScreen();
    }

    /**
     * Asks for an encrypted 4-digit PIN; the result returns to onActivityResult under request code
     * 1003.
     */
    private void launchPinSetScreen() {
        Intent intent = new Intent("com.dravivo.suryoday.NEW_CUSTOMER_PIN_SET");
        intent.putExtra("TITLE", getResources().getString(R.string.screen_title_create_pin));
        intent.putExtra("SHOULD_ENCRYPT", true);
        intent.putExtra("MPIN_LENGTH", 4);
        startActivityForResult(intent, 1003);
    }

    private static void dismissNeutralDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    /**
     * Keeps the part before the first underscore, so "1.4.83" comes back whole and "1.4.83_x"
     * would give "1.4.83".
     */
    private String getAppVersion() {
        String version = "1.4.83";
        String[] verArr = version.split("_");
        return verArr[0];
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // SIM_NUMBER is cleared for every request code, before the code is checked.
        PreferenceUtil.remove(this, "SIM_NUMBER");
        switch (requestCode) {
            case 1: {
                // Only the first result is read, which is READ_PHONE_STATE because it leads both
                // arrays from getRequiredPermissions. An empty array, as from an interrupted
                // request, counts as denied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getString(R.string.permission_granted), Toast.LENGTH_SHORT).show();
                    storeDeviceId();
                } else {
                    Toast.makeText(LoginActivity.this, getString(R.string.access_permission), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * The set for Q and above leaves out WRITE_EXTERNAL_STORAGE; both sets begin with
     * READ_PHONE_STATE, which onRequestPermissionsResult relies on.
     */
    public static String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        } else {
            return new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,

            };
        }
    }

    /**
     * Below API 23 permissions come with install, so the device id is stored and true returned at
     * once. From 23 on, only READ_PHONE_STATE and INTERNET are checked. If either is missing, the
     * full set is requested with code 1 and false is returned, so the caller stops.
     */
    public boolean checkPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) && (activity.checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED)) {
                storeDeviceId();
                return true;
            } else {
                ActivityCompat.requestPermissions(activity,
                        getRequiredPermissions(),
                        1);
            }
            return false;
        } else {
            storeDeviceId();
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_login);

        binding.mobileInput.setTextInputLayout(binding.mobileInputLayout);
        // Accepts digits and the space character only, which is why the length check expects 11
        // and stored values have spaces stripped.
        binding.mobileInput.setKeyListener(DigitsKeyListener.getInstance("01234 56789"));

        binding.versionText.setText(String.format("%s %s", getString(R.string.app_name), getAppVersion()));

        // The presenter is built here only when permissions are already held; otherwise
        // getPresenter builds it on first use.
        if (checkPermissions(this))
            initPresenter();

        binding.loginButton.setOnClickListener(this::onLoginClicked);
    }

    @Override
    public void initPresenter() {
        getPresenter();
    }

    @Override
    public void onResume() {
        // Hides a progress view still showing, for instance on return from a PIN screen.
        binding.progressView.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public void enableSubmit() {
        // Presenter callback asking for the existing PIN; the result comes back under request code
        // 1002 and goes to onPinEntered.
        Intent intent = new Intent("com.dravivo.suryoday.NEW_CUSTOMER_PIN_GET");
        intent.putExtra("SHOULD_ENCRYPT", true);
        intent.putExtra("MPIN_LENGTH", 4);
        intent.putExtra("TITLE", "Enter your PIN");
        startActivityForResult(intent, 1002);
    }

    @Override
    public void showRecipient(String error) {
        binding.progressView.setVisibility(View.GONE);
        showErrorDialog("Error", error);
    }

    @Override
    public void showAmountError(String error) {
        binding.progressView.setVisibility(View.GONE);
        showErrorDialog("Error", error);
    }

    @Override
    public void onTrialLoginSuccess() {
        binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public void showProgressView() {
        binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTransferId(String transferId) {
        // STATE=HOME is what SplashScreenActivity checks to skip login on the next launch; finish
        // removes this screen from the back stack.
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        PreferenceUtil.putString(LoginActivity.this, "STATE", "HOME");
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void clearInputs() {
        // Same outcome as showTransferId.
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        PreferenceUtil.putString(LoginActivity.this, "STATE", "HOME");
        finish();
    }

    @Override
    public void showBankName(String bankName) {
        // The text appears in the blocked dialog, whose cancel action leads to
        // ForgotPinOtpActivity.
        showBlockedDialog("User Blocked", bankName);
    }

    @Override
    public void showDetails(String ctn, String isByod) {
        binding.progressView.setVisibility(View.GONE);
        openRegister(ctn, isByod);
    }

    /**
     * RegisterActivity reads IS_BYOD and CODE to choose which cards it shows.
     */
    void openRegister(String ctn, String isByod) {
        startActivity(new Intent(this, RegisterActivity.class).
                putExtra("IS_BYOD", isByod)
                .putExtra("CODE", String.valueOf(ctn)));

    }
    @Override
    public void showStatusMessage(String status, int code) {
        // The status travels as IS_BYOD and the int code as its decimal string in CODE, the same
        // extras openRegister uses.
        startActivity(new Intent(this, RegisterActivity.class).
                putExtra("IS_BYOD", status)
                .putExtra("CODE", String.valueOf(code)));
    }

    private void showBlockedDialog(String title, String mesg) {
        MessageDialogFragment dialog = MessageDialogFragment.factory.newInstance(title, mesg);
        // Confirm only closes the dialog; cancel opens ForgotPinOtpActivity and ends this screen.
        dialog.setButtonListeners(new ConfirmDialogListener2() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                startActivity(new Intent(LoginActivity.this, ForgotPinOtpActivity.class));
                finish();
            }

        });

        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved, where commit would throw; the dialog may then be lost on restore.
        getSupportFragmentManager().beginTransaction().add(dialog, "Errordialog").commitAllowingStateLoss();
    }

    @Override
    public List<String> getTransactionKeys() {
        return null;
    }

    @Override
    public BaseContract.BasePresenter getBasePresenter() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1002 || requestCode == 1003) {
            try {
                // A null result intent or a missing BUNDLE extra throws NullPointerException here,
                // which is how a cancelled PIN screen is handled. Code 1002 is PIN entry and 1003
                // is PIN set.
                byte[] mpin = intent.getBundleExtra("BUNDLE").getByteArray("MPIN");
                if (requestCode == 1002)
                    onPinEntered(mpin);
                else
                    onPinConfirmed(mpin);
            } catch (NullPointerException e) {
                // Cancelled or empty result: only the progress view is hidden.
                binding.progressView.setVisibility(View.GONE);
            }
        }
    }


    private void onPinEntered(byte[] mpin) {
          getPresenter().setPin(getPresenter().encodeData(mpin));
    }

    @Override
    public void showLoading() {
        // Blocks touches and swaps the button label for the inline spinner; hideLoading reverses
        // each step.
        super.showLoading();
        setWindowTouchable(false);
        binding.loginButton.setText("");
        binding.loginProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        setWindowTouchable(true);
        binding.loginButton.setText(getString(R.string.str_login));
        binding.loginProgress.setVisibility(View.GONE);
    }


    @Override
    public void dismissDialog() {
        // Loading is cleared first so that submitMobileNumber can show it again when it submits.
        hideLoading();
        hideSoftKeyboard();
        submitMobileNumber();
    }


    @Override
    public void showConfirmation() {
        new MaterialDialog.Builder(this)
                .title(R.string.reset_confirmation_title)
                .content(R.string.reset_confirmation_mesage)
                .positiveText(getString(R.string.ok))
                .onPositive(LoginActivity::dismissConfirmationDialog).show();
    }

    @Override
    public void showRetryOption() {
        binding.progressView.setVisibility(View.GONE);
        // Proceed opens the PIN-set screen, whose 1003 result reaches onPinConfirmed; Cancel only
        // dismisses.
        new MaterialDialog.Builder(this)
                .title(R.string.forgot_password)
                .content(R.string.forgot_screen_message)
                .positiveText(getString(R.string.proceed))
                .negativeText(getString(R.string.cancel))
                .onPositive(this::onChangePinConfirmed)
                .onNegative(LoginActivity::dismissNeutralDialog)
                .show();
    }

    @Override
    public void showSubtitle(String mesg) {
        hideLoading();
        showErrorDialog("Error", mesg);
    }

    @Override
    public void showTitle(String mesg) {
        binding.progressView.setVisibility(View.GONE);
        showErrorDialog("Error", mesg);
    }

    private static void dismissConfirmationDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();

    }
    private void showErrorDialog(String title, String mesg) {
        InfoDialogFragment dialog = InfoDialogFragment.factory.newInstance(title, mesg);
        dialog.setButtonListeners(dialog::dismiss);
        getSupportFragmentManager().beginTransaction().add(dialog, "Errordialog").commitAllowingStateLoss();
    }

    @Override
    public String getAccountNumber() {
        // Returns the number without spaces: the value captured at submit time if there is one,
        // else the current field text.
        return mobileNumber == null?binding.mobileInput.getText().toString().replace(" ", ""):mobileNumber.replace(" ", "");
    }

}
