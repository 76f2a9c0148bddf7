/*
 * Runs the device-registration step reached from LoginActivity. The IS_BYOD and CODE extras decide
 * whether it shows an OTP card, possibly followed by a PIN-set screen, or a PIN field. An OTP
 * arrives as a sticky EventBus ChargingEvent. Its six digits fill the field, and two seconds later
 * either PIN set opens or the OTP is sent for confirmation. The returned PIN is encoded and either
 * registered with the OTP or validated against the PIN field, depending on mpinPhaseActive. A
 * 60-second timer reveals a resend button that goes back to LoginActivity, as does dismissing the
 * error dialog.
 */
package in.dravivo.leadrapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lanravio.R;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.base.BaseContract;
import in.dravivo.ui.dialogs.ChargingEvent;
import in.dravivo.ui.dialogs.OTPSMSReceiver;
import in.dravivo.util.database.daos.GcmDataDao;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.databinding.OtpBinding;

import app.view.ResetPinView;

import app.dialogs.ConfirmDialogFragment;
import app.dialogs.ConfirmDialogListener;
import app.dialogs.ErrorDialogListener;
import app.dialogs.InfoDialogFragment;

import auth.DeviceRegistrationPresenter;

import app.common.AppUtils;

import util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity implements ResetPinView {
    /**
     * Created in onCreate by startOtpTimer, so it exists before the resend button can appear.
     */
    private CountDownTimer countDownTimer;
    private OtpBinding binding;
    private String isByod;
    private String code;
    /**
     * Registered for SMS_RECEIVED in onCreate and unregistered in onDestroy, so the receiver does
     * not outlive the activity.
     */
    private OTPSMSReceiver smsReceiver;
    private DeviceRegistrationPresenter presenter;
    private String mobileNumber;

    private boolean mpinPhaseActive = false; // true = OTP card shown, the PIN set screen follows the OTP
    private boolean byodVerified   = false; // true = BYOD flow showing only the OTP card
    private boolean pinSetLaunched  = false; // true = PIN set screen has been launched

    /**
     * Does not store the value; it is shown through the base showMessage with -1.
     */
    @Override
    public void setMobileNumber(String mobileNumber) {
        showMessage(-1, mobileNumber);
    }

    private void launchPinSet() {
        pinSetLaunched = true;
        Intent intent = new Intent("com.dravivo.suryoday.NEW_CUSTOMER_PIN_SET");
        intent.putExtra("TITLE", getResources().getString(R.string.screen_title_create_pin));
        intent.putExtra("SHOULD_ENCRYPT", true);
        intent.putExtra("MPIN_LENGTH", 4);
        startActivityForResult(intent, 1003);
    }

    /**
     * The flag makes the next OTP event open PIN set and sends a 1003 result to submitMpinSetup;
     * onStart also starts the SMS retriever while it is set.
     */
    public void showOtpEntry() {
        mpinPhaseActive = true;
        binding.pinInput.setVisibility(View.GONE);
        binding.proceedButton.setVisibility(View.GONE); // hide Proceed button
        binding.otpLayout.otpContainer.setVisibility(View.VISIBLE); // show OTP card
    }

    /**
     * Clearing the flag sends a 1003 result to submitMpinConfirm and makes an OTP event submit the
     * OTP directly.
     */
    public void hideOtpEntry() {
        mpinPhaseActive = false;
        binding.pinInput.setVisibility(View.VISIBLE);
        binding.proceedButton.setVisibility(View.VISIBLE); // show Proceed button
        binding.otpLayout.otpContainer.setVisibility(View.GONE); // hide OTP card
    }
    /**
     * Sends whatever the OTP field holds, including an empty string when the SMS had no six-digit
     * run.
     */
    public void requestOtp() {
        presenter.confirmDeviceRegistration(binding.otpLayout.otpInput.getText().toString());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        setWindowTouchable(true);
        binding.proceedButton.setText(getString(R.string.str_proceed));
        binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        presenter = new DeviceRegistrationPresenter(getApiService(), this);
    }

    public void initView() {
        // Both extras come from LoginActivity's openRegister or showStatusMessage.
        isByod = getIntent().getStringExtra("IS_BYOD");
        code = getIntent().getStringExtra("CODE");

        setupTitleAndBack();

        // OTP card subtitle text
        binding.subtitleText.setText(getString("TRUE".equals(isByod) ? R.string.str_device_sub_title : R.string.str_device));

        // Any other code leaves the layout as inflated from activity_register.
        if (isByod != null) {
            if (isByod.equalsIgnoreCase("TRUE") && code.equals("40143")) {
                showOtpEntry();
            } else if (isByod != null && isByod.equalsIgnoreCase("TRUE") && code.equals("40141")) {
                // Shows the OTP card like showOtpEntry but leaves mpinPhaseActive false, so an OTP
                // event submits directly and a PIN result is validated against pinInput.
                byodVerified = true;
                binding.pinInput.setVisibility(View.GONE);
                binding.proceedButton.setVisibility(View.GONE);
                binding.otpLayout.otpContainer.setVisibility(View.VISIBLE);
            } else if (code.equals("40136")) {
                if(isByod != null && isByod.equalsIgnoreCase("FALSE")) {
                    hideOtpEntry();
                } else {
                    showOtpEntry();
                }
            }
        }
    }

    private void setupTitleAndBack() {
        // Toolbar title depends on the BYOD flag
        if (isByod != null)
            binding.toolbar.setTitle(isByod.equals("TRUE")
                    ? getString(R.string.str_device_title)
                    : "OTP Verification");

        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onResendClicked(View view) {
        cancelAndRestart();
    }

    @Override
    public void goBack() {
        // GcmDataDao rows are deleted first. CLEAR_TOP with SINGLE_TOP reuses an existing
        // LoginActivity and drops what sits above it, instead of stacking a new one.
        GcmDataDao.deleteAll();
        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1003) {
            try {
                // Same null handling as LoginActivity: no result intent or no BUNDLE throws, and
                // the exception is swallowed.
                byte[] mpin = intent.getBundleExtra("BUNDLE").getByteArray("MPIN");
                if (mpinPhaseActive)
                    submitMpinSetup(mpin);
                else
                    submitMpinConfirm(mpin);
            } catch (NullPointerException e) {
                // user cancelled mPin sheet
            }
        }
    }

    private void submitMpinSetup(byte[] mpin) {
        // Sends the encoded PIN together with the OTP
        presenter.registerMpin(presenter.encodeBase64(mpin), binding.otpLayout.otpInput.getText().toString());
    }

    private void submitMpinConfirm(byte[] mpin) {
        // The second argument is the text of the PIN field that hideOtpEntry shows.
        presenter.validateMpin(presenter.encodeBase64(mpin), binding.pinInput.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: binding, then initDagger, presenter and view, because initView reads
        // the binding and the OTP and PIN calls use the presenter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        initDagger();
        initPresenter();
        initView();

        binding.otpLayout.otpInput.setLetterSpacing(1f);

        // Written by LoginActivity without spaces; only the last four digits are shown.
        mobileNumber = PreferenceUtil.getString(this, "MOBILE_NUMBER");
        if (mobileNumber != null) {
            binding.otpSentText.setText("OTP sent to mobile number  " + AppUtils.maskAllButLast4(mobileNumber));
        }

        smsReceiver = new OTPSMSReceiver(this);
        // Listens for the platform SMS_RECEIVED broadcast through a filter registered at runtime.
        IntentFilter smsIntentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, smsIntentFilter);

        // Runs after initView, so the Proceed button ends hidden whichever branch initView took;
        // the resend button waits for the timer.
        binding.proceedButton.setVisibility(View.GONE);
        binding.resendButton.setOnClickListener(this::onResendClicked);
        binding.resendButton.setVisibility(View.GONE);
        startOtpTimer();
    }

    private void cancelAndRestart() {
        // finishAffinity also closes the activities below this one in the task, so login starts
        // fresh.
        countDownTimer.cancel();
        startActivity(new Intent(this.getContext(), LoginActivity.class));
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (smsReceiver != null)
            unregisterReceiver(smsReceiver);
        // Pairs with the register call in onStart, which checks first because onStart runs on
        // every return to the screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky delivery means a ChargingEvent posted before onStart registered this activity still
     * arrives on registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ChargingEvent event) {
        String mess1 = event.getData();
        // Takes the first run of six digits: "Code 482913 for login" gives 482913. With no match
        // the field is set to an empty string.
        Pattern pattern = Pattern.compile("(\\d{6})");
        Matcher matcher = pattern.matcher(mess1);
        String otp = "";
        if (matcher.find()) {
            otp = matcher.group(0);
        }
        binding.otpLayout.otpWaitingView.setVisibility(View.GONE);
        binding.otpLayout.otpReceivedView.setVisibility(View.VISIBLE);
        binding.otpLayout.otpInput.setText(otp);
        final String finalOtp = otp;
        // The same value is written now and again two seconds later.
        new Handler().postDelayed(() -> fillOtpField(finalOtp), 2000);

        // Unless the PIN set screen was already launched, launch it or submit the OTP
        if (!pinSetLaunched) {
            // Either action runs two seconds later; once launchPinSet has set pinSetLaunched,
            // later events schedule nothing more.
            new Handler().postDelayed(
                    mpinPhaseActive ? this::launchPinSet : this::requestOtp,
                    2000);
        }
    }

    private void fillOtpField(String otp) {
        binding.otpLayout.otpInput.setText(otp);
    }

    private static void onSmsRetrieverStarted(Void aVoid) {
        // SMS retriever ready
    }

    private void onSmsFailed(Exception e) {
        Toast.makeText(this, "Error while verifying sms", Toast.LENGTH_SHORT).show();
    }

    private void goToLogin() {
        startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void resendOtp() {
        // Not cancelable by back or an outside touch; confirm returns to LoginActivity.
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setCancelable(false);
        dialog.setDialogButtonClickListeners(new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                goToLogin();
            }
        });
        dialog.show(getSupportFragmentManager(), "mpindialog");
    }

    private void startOtpTimer() {
        // Counts 60 seconds in 1-second ticks: 45000 ms left shows 00:45, and 7000 ms shows 00:07.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                long sec = l / 1000;
                binding.timerText.setText(sec > 9 ? "00:" + sec : "00:0" + sec);
            }

            @Override
            public void onFinish() {
                // At zero the countdown gives way to the resend hint and button; the button leads
                // to cancelAndRestart.
                countDownTimer.cancel();
                binding.resendHint.setVisibility(View.VISIBLE);
                binding.resendButton.setVisibility(View.VISIBLE);
                binding.timerText.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void showReason(String reason) {
        showErrorDialog("Error", reason);
    }

    /**
     * Dismissing the error restarts at LoginActivity and closes this task's activities, abandoning
     * the registration step.
     */
    private void showErrorDialog(String title, String mesg) {
        InfoDialogFragment dialog = InfoDialogFragment.factory.newInstance(title, mesg);
        dialog.setButtonListeners(new ErrorDialogListener() {
            @Override
            public void onDismiss() {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });
        getSupportFragmentManager().beginTransaction().add(dialog, "Errordialog").commitAllowingStateLoss();
    }

    /**
     * Blanks the Proceed label and shows the progress view; hideLoading restores both and
     * re-enables touches.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        setWindowTouchable(false);
        binding.proceedButton.setText("");
        binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getEnteredPin() {
        // Returns the space-free mobile number loaded in onCreate, not anything typed on this
        // screen.
        return mobileNumber;
    }

    @Override
    public void showOtpHint(String reason) {
        showErrorDialog("Error", reason);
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
    public Context getContext() {
        return this;
    }

    /**
     * Success needs no action; failure shows a toast.
     */
    private void startSmsRetriever() {
        // Starts the Play services SMS retriever
        Task<Void> task = SmsRetriever.getClient(this)
                .startSmsRetriever();
        task.addOnSuccessListener(aVoid -> onSmsRetrieverStarted(aVoid));
        task.addOnFailureListener(e -> onSmsFailed(e));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The retriever starts only for the two OTP-card layouts that initView can set.
        if (mpinPhaseActive) {
            startSmsRetriever();
        }
        if (byodVerified) {
            startSmsRetriever();
        }
    }
}
