/*
 * Non-cancelable dialog that collects a one-time code: the code field is locked against typing, a
 * 30-second countdown gates the resend link, and click handling is delegated to a listener
 * supplied before the view is built. When created, the dialog reads the title and optional code
 * length from its arguments, starts the timer and registers an SMS_RECEIVED receiver. From
 * onStart, it subscribes to EventBus and starts the Play services SMS Retriever. Sticky
 * ChargingEvent messages are scanned for a six-digit code, which is written into the field.
 * onDestroy unregisters the receiver and bus and cancels the timer.
 */
package in.dravivo.ui.dialogs;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.R;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.validators.LengthValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceRegistrationDialog extends DialogFragment {

    /**
     * Bundle keys shared by the newInstance factories and onCreateView.
     */
    private static String EXTRA_MESSAGE = "MESSAGE";
    private static String EXTRA_OTP_LENGTH = "OTP_LENGTH";

    private EventBus bus = EventBus.getDefault();

    private String otpError;

    private TextInputLayout otpTextInputLayout;
    private OTPSMSReceiver otpsmsReceiver;

    Button submitButton;

    TextView cancelButton;

    private MaterialEditText otpEdittext;

    private TextView timerTextView;

    private TextView resendOtpButton;

    private View.OnClickListener onclickListener;

    private CountDownTimer timer;

    private int retryCount = 1;

    /**
     * canRetry compares this value against 90.
     */
    private int elapsedTime = 30;

    /**
     * A value of -1 means no length rule: onCreateView adds the validator only for a positive
     * length taken from the arguments.
     */
    private int otpLength = -1;

    public enum State {
        DEFAULT, TIMER_START, TIMER_END, ERROR, VALIDATED
    }

    private State componentState;

    private String getOtpError() {
        return otpError;
    }

    public static DeviceRegistrationDialog newInstance(String message, String action, Object data) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, message);
        DeviceRegistrationDialog fragment = new DeviceRegistrationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses getActivity(), so it needs the fragment attached, as it is when called from onStart; a
     * failed start only shows a toast.
     */
    private void startSMSListener() {
        Task<Void> task;
        OnSuccessListener<Void> onSuccessListener;

        task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
        onSuccessListener = new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        };
        task.addOnSuccessListener(onSuccessListener);
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(getActivity(), "Error while verifying sms", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog becomes visible again, and EventBus throws if the same
        // subscriber registers twice.
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
        startSMSListener();
    }

    @Override
    public void onDestroy() {
        // The receiver exists only if onCreateView ran.
        if (otpsmsReceiver != null) {
            getActivity().unregisterReceiver(otpsmsReceiver);
        }
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public boolean canRetry() {
        return elapsedTime <= 90;
    }

    public void cancelTimer() {
        // Throws if called before startTimer has created the timer, that is, before onCreateView.
        timer.cancel();
    }

    public void enablePrimaryButton(boolean enable) {
        submitButton.setEnabled(enable);
    }

    private void startTimer() {
        // Counts down 30 seconds with a tick each second.
        timer = new CountDownTimer(30 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                long t = (millisUntilFinished / 1000);
                // Worked cases: 12400 ms gives t = 12 and shows "00:12", while 7200 ms gives t = 7
                // and shows "00:07"; the fixed "00:" prefix only fits counts under a minute.
                timerTextView.setText(((t > 9) ? "00:" : "00:0") + String.valueOf(t));
            }

            public void onFinish() {
                timerTextView.setVisibility(View.GONE);
                resendOtpButton.setEnabled(true);
                enablePrimaryButton(true);
            }

        }.start();
    }

    public String getEnteredOTP() {
        return otpEdittext.getText().toString();
    }

    /**
     * Any running timer is cancelled first, so that two countdowns don't both write to
     * timerTextView.
     */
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

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog window gets its content,
        // which is why it is set here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot dismiss the dialog.
        setCancelable(false);
        View v = inflater.inflate(R.layout.device_registration_otp, container, false);
        TextView titleTextView = v.findViewById(R.id.dialog_title);
        otpEdittext = v.findViewById(R.id.enterOtp);
        otpTextInputLayout = (TextInputLayout) v.findViewById(R.id.enterOtpLayout);
        otpEdittext.setTextInputLayout(otpTextInputLayout);
        timerTextView = v.findViewById(R.id.timer);
        resendOtpButton = v.findViewById(R.id.resend_button);
        cancelButton = v.findViewById(R.id.cancel_button);
        submitButton = v.findViewById(R.id.submit_button);
        // setOnclickListener must be called before the view is created, because these buttons keep
        // whatever listener the field holds now.
        cancelButton.setOnClickListener(onclickListener);
        submitButton.setOnClickListener(onclickListener);
        resendOtpButton.setOnClickListener(onclickListener);
        // The user can neither type in nor focus the field; onEvent fills it instead.
        otpEdittext.setEnabled(false);
        otpEdittext.setFocusable(false);
        Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_MESSAGE)) {
            String message = args.getString(EXTRA_MESSAGE);
            titleTextView.setText(message);
        }

        if (args != null && args.containsKey(EXTRA_OTP_LENGTH)) {
            // For example, a length of 6 adds a validator with both minimum and maximum set to 6,
            // and caps the input at six characters.
            otpLength = args.getInt(EXTRA_OTP_LENGTH, -1);
            if (otpLength > 0) {
                otpEdittext.addValidator(new LengthValidator(getActivity(), otpEdittext.getHintString(),
                        otpLength, otpLength));
                otpEdittext.setMaxLength(otpLength);
            }
        }
        startTimer();
        // registerReceiver OnetimePassword Receiver
        otpsmsReceiver = new OTPSMSReceiver(getActivity());
        // This receiver is registered for each created view and released in onDestroy.
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        getActivity().registerReceiver(otpsmsReceiver, intentFilter);
        return v;
    }

    /**
     * Does the same reset as initialise, except it leaves outside-touch cancelling alone and
     * assumes the timer exists.
     */
    public void onResendClick() {
        timer.cancel();
        setPositiveButtonText(getResources().getString(R.string.verify));
        timerTextView.setVisibility(View.VISIBLE);
        resendOtpButton.setVisibility(View.VISIBLE);
        resendOtpButton.setEnabled(false);
        enablePrimaryButton(true);
        startTimer();
    }

    public void setOnclickListener(View.OnClickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public void setOTPError(String newError) {
        otpError = newError;
    }

    /**
     * Only the field changes, because onCreateView builds the length rule from the arguments
     * bundle.
     */
    public void setOTPLength(int newLen) {
        otpLength = newLen;
    }

    public void setPositiveButtonText(String text) {
        submitButton.setText(text);
    }

    public void showOTPError() {
        // A null error leaves the field's display unchanged.
        if (getOtpError() != null) {
            otpEdittext.showError(getOtpError());
        }
    }

    public boolean validate() {
        return otpEdittext.validate();
    }

    public static DeviceRegistrationDialog newInstance() {
        return new DeviceRegistrationDialog();
    }

    public static DeviceRegistrationDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, message);
        DeviceRegistrationDialog fragment = DeviceRegistrationDialog.newInstance();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The only factory that stores a code length and so turns on the length validator.
     */
    public static DeviceRegistrationDialog newInstance(String message, int otpLength) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, message);
        args.putInt(EXTRA_OTP_LENGTH, otpLength);
        DeviceRegistrationDialog fragment = DeviceRegistrationDialog.newInstance();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Because the subscription is sticky, an event posted before onStart registered the dialog is
     * still delivered, on the main thread because it touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ChargingEvent chargingEvent) {
        String msg = chargingEvent.getData();
        // Takes the first run of six digits: "code 482913 valid" yields "482913", and "1234567"
        // yields "123456".
        final Pattern pattern = Pattern.compile("(\\d{6})");
        final Matcher matcher = pattern.matcher(msg);
        String otp = "";
        if (matcher.find()) {
            otp = matcher.group(0);
        }
        // When nothing matches, otp stays empty and the field keeps its current text.
        if (otp != null && !otp.isEmpty()) {
            otpEdittext.setText(otp);
        }
    }

}
