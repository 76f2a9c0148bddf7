/*
 * Shows a code-entry dialog whose cancel, submit and resend views all report to one click listener
 * supplied by the caller. Arguments can set the title text and a code length, which adds an
 * exact-length validator and caps the input. A 30-second countdown starts when the view is
 * created. When it finishes, the timer is hidden and resend becomes enabled. onResendClick
 * restarts the countdown and adds 30 to elapsedTime, which canRetry compares against 90.
 */
package in.dravivo.ui.dialogs;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.R;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.validators.LengthValidator;

public class OTPDialog2 extends DialogFragment {

    private static String EXTRA_MESSAGE = "MESSAGE";
    private static String EXTRA_OTP_LENGTH = "OTP_LENGTH";
    TextView cancelButton;
    Button submitButton;
    private int retryCount = 1;
    private int otpLength = -1;
    private TextView resendOtpButton;
    private TextView timerTextView;
    private TextInputLayout otpTextInputLayout;
    private CountDownTimer timer;
    private String otpError;
    private State componentState;
    private View.OnClickListener onclickListener;
    private int elapsedTime = 30;
    private MaterialEditText otpEdittext;

    public static OTPDialog2 newInstance() {
        return new OTPDialog2();
    }

    public static OTPDialog2 newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, message);
        OTPDialog2 fragment = new OTPDialog2();
        fragment.setArguments(args);
        return fragment;
    }

    public static OTPDialog2 newInstance(String message, int otpLength) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, message);
        args.putInt(EXTRA_OTP_LENGTH, otpLength);

        OTPDialog2 fragment = new OTPDialog2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaches an empty argument bundle, so onCreateView applies neither a title nor a length
     * rule.
     */
    public static OTPDialog2 newInstance(String title, String message, Object onClickListener) {
        Bundle fragmentArgs = new Bundle();
        OTPDialog2 fragment = new OTPDialog2();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    static TextView getTimerTextView(OTPDialog2 dialog) {
        return dialog.timerTextView;
    }

    static TextView getResendOtpButton(OTPDialog2 dialog) {
        return dialog.resendOtpButton;
    }

    /**
     * Does not cancel an earlier timer itself. initialise and onResendClick cancel before calling
     * it, and onCreateView starts the first one.
     */
    private void startTimer() {
        timer = new CountDownTimer(30000, 1000) {
            public void onFinish() {
                timerTextView.setVisibility(View.GONE);
                resendOtpButton.setEnabled(true);
                enablePrimaryButton(true);
            }

            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / 1000;
                timerTextView.setText((secondsLeft > 9 ? "00:" : "00:0") + String.valueOf(secondsLeft));
            }

        };

        timer.start();
    }

    /**
     * elapsedTime starts at 30, so this returns true after zero, one or two resends (30, 60, 90)
     * and false after the third (120).
     */
    public boolean canRetry() {
        return this.elapsedTime <= 90;
    }

    public void cancelTimer() {
        timer.cancel();
    }

    public void enablePrimaryButton(boolean bool) {
        submitButton.setEnabled(bool);
    }

    public String getEnteredOTP() {
        return otpEdittext.getText().toString();
    }

    private String getOtpError() {
        return this.otpError;
    }

    public void initialise() {
        setPositiveButtonText(getResources().getString(R.string.verify));
        timerTextView.setVisibility(View.VISIBLE);
        resendOtpButton.setVisibility(View.VISIBLE);
        resendOtpButton.setEnabled(false);
        enablePrimaryButton(true);
        getDialog().setCanceledOnTouchOutside(false);
        if (timer != null) {
            timer.cancel();
        }
        startTimer();
    }

    /**
     * setOnclickListener must be called before this runs, because the listener field is read here.
     * A later call never reaches the buttons.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View representation = null;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        representation = inflater.inflate(R.layout.layout_otp, container, false);
        TextView dialogTitleTextView = (TextView) representation.findViewById(R.id.dialog_title);
        otpEdittext = (MaterialEditText) representation.findViewById(R.id.enterOtp);
        this.otpTextInputLayout = (TextInputLayout) representation.findViewById(R.id.enterOtpLayout);
        otpEdittext.setTextInputLayout(otpTextInputLayout);
        this.timerTextView = (TextView) representation.findViewById(R.id.timer);
        this.resendOtpButton = (TextView) representation.findViewById(R.id.resend_button);
        this.cancelButton = (TextView) representation.findViewById(R.id.cancel_button);
        this.submitButton = (Button) representation.findViewById(R.id.submit_button);
        this.cancelButton.setOnClickListener(this.onclickListener);
        this.submitButton.setOnClickListener(this.onclickListener);
        this.resendOtpButton.setOnClickListener(this.onclickListener);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(EXTRA_MESSAGE)) {
                dialogTitleTextView.setText(bundle.getString(EXTRA_MESSAGE));
            }
            // A positive length gives a LengthValidator with equal minimum and maximum, so
            // validate accepts only that exact length. Zero, negative or missing values add no
            // rule.
            if (bundle.containsKey(EXTRA_OTP_LENGTH)) {
                otpLength = bundle.getInt(EXTRA_OTP_LENGTH, -1);
                if (otpLength > 0) {
                    otpEdittext.addValidator(new LengthValidator(getActivity(), otpEdittext.getHintString(), otpLength, otpLength));
                    otpEdittext.setMaxLength(otpLength);

                }
            }
        }

        startTimer();

        return representation;
    }

    /**
     * Cancels the countdown so no tick or finish callback touches views of a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    public void onResendClick() {
        timer.cancel();
        elapsedTime += 30;
        setPositiveButtonText(getResources().getString(R.string.verify));
        timerTextView.setVisibility(View.VISIBLE);
        resendOtpButton.setVisibility(View.VISIBLE);
        resendOtpButton.setEnabled(false);
        enablePrimaryButton(true);
        startTimer();
    }

    public void setOTPError(String str) {
        this.otpError = str;
    }

    /**
     * Only stores the value. The validator and input cap are applied solely from the
     * EXTRA_OTP_LENGTH argument in onCreateView.
     */
    public void setOTPLength(int i) {
        this.otpLength = i;
    }

    public void setOnclickListener(View.OnClickListener onClickListener) {
        this.onclickListener = onClickListener;
    }

    public void setPositiveButtonText(String str) {
        this.submitButton.setText(str);
    }

    public void showOTPError() {
        if (getOtpError() != null) {
            otpEdittext.showError(getOtpError());
        }
    }

    /**
     * Delegates to the field's validators, which include the LengthValidator only when a positive
     * length argument was given.
     */
    public boolean validate() {
        return otpEdittext.validate();
    }

    public enum State {
        DEFAULT,
        TIMER_START,
        TIMER_END,
        ERROR,
        VALIDATED
    }
}
