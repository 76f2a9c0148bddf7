/*
 * Shows a dialog that takes a ten-digit mobile number and then a one-time code, with the host
 * moving it through State values via setComponentState. toggleViews applies each state's view
 * changes; reaching VALIDATED dismisses the dialog and hands the entered values to the
 * Communicator. Cancel, submit and resend clicks report to the Communicator with a bundle holding
 * the number and, when the code field is visible, the code. Between onStart and onDestroy the
 * fragment is subscribed to the default EventBus, where ChargingEvent posts fill in the code. An
 * SMS_RECEIVED receiver stays registered on the activity from onCreateView until onDestroy. A
 * 30-second countdown shows the remaining time and switches the dialog to TIMER_END when it runs
 * out.
 */
package in.dravivo.ui.dialogs;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.R;
import in.dravivo.ui.core.ClickOnlyEditText.Communicator;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.utils.Log;
import in.dravivo.ui.utils.SnackBarUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OTPDialog extends DialogFragment {
    public static final String ARG_TITLE = "title";
    public static final String ARG_SHOW_MOBILE_FIELD = "show_mobile_field";
    public static final String ARG_OTP = "otp_value";
    public static final String ARG_MOBILE_NUMBER = "mobile_number_value";
    public static final String ARG_NEGATIVE_BUTTON_TEXT = "negative_button_text";
    public static final String ARG_POSITIVE_BUTTON_TEXT = "positive_button_text";
    public static final String ARG_NEUTRAL_BUTTON_TEXT = "neutral_button_text";
    public static final String ARG_COMMUNICATOR = "Communicator";
    public static final String DIALOG_TITLE = "Add Name";
    public static final String DIALOG_NEUTRAL_BUTTON_TITLE = "Resend otp";
    /**
     * Only seeds elapsedTime here; the countdown itself is always built with a fixed 30000 ms.
     */
    public static int TIMER_START_TIME = 30;
    protected View rootLayout;
    protected MaterialEditText otpEdittext;
    protected MaterialEditText mobileNumberEditText;
    private int retryCount = 1;
    private int otpLength = -1;
    private int minOTPLength = -1;
    private Button cancelButton;
    private Button submitButton;
    private Button resendOtpButton;
    private TextView timerTextView;
    private ProgressBar progressBar;
    private TextInputLayout otpEditTextLayout;
    private CountDownTimer timer;
    private String otpError;
    private State componentState;
    private int maxOTPLength = -1;
    private String snackBarError;
    private AlertDialog dialog;
    private EventBus bus = EventBus.getDefault();
    private int count = 1;
    private OTPSMSReceiver otpsmsReceiver;
    private String mobileNumberError;
    private int elapsedTime = TIMER_START_TIME;
    private Communicator communicator;

    /**
     * These static accessors and forwarders let the anonymous listeners and the timer reach
     * private members of the outer instance.
     */
    static Button getSubmitButton(OTPDialog dialog) {
        return dialog.submitButton;
    }

    static Communicator getCommunicator(OTPDialog dialog) {
        return dialog.communicator;
    }

    static void forwardNeutralClick(OTPDialog dialog, View view) {
        dialog.onNeutralButtonClicked(view);
    }

    static void forwardPositiveClick(OTPDialog dialog, View view) {
        dialog.onPositiveButtonClicked(view);
    }

    static TextView getTimerTextView(OTPDialog dialog) {
        return dialog.timerTextView;
    }

    public State getComponentState() {
        return this.componentState;
    }

    private void clearErrors() {
        setMobileNumberError(null);
        setOtpError(null);
    }

    private String getEnteredOTP() {
        return this.otpEdittext.getText().toString();
    }

    private String getMobileNumberError() {
        return this.mobileNumberError;
    }

    /**
     * Strips every whitespace character, so "98765 43210" is reported as "9876543210" in the
     * result bundle.
     */
    private String getMobileNumberText() {
        return this.mobileNumberEditText.getText().toString().replaceAll("\\s", "");
    }

    private String getOtpError() {
        return this.otpError;
    }

    private String getSnackBarErrorMessage() {
        return this.snackBarError;
    }

    /**
     * The number is always present, but ARG_OTP is added only while the code field itself reports
     * VISIBLE, so receivers must allow for it being absent.
     */
    private Bundle getValueBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MOBILE_NUMBER, getMobileNumberText());
        if (this.otpEdittext.getVisibility() == View.VISIBLE) {
            bundle.putString(ARG_OTP, getEnteredOTP());
        }
        return bundle;
    }

    /**
     * Must run after initView, because it attaches listeners to the views that initView looks up.
     */
    private void initListners() {
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The -2 here, and the -1 and -3 used for submit and resend, equal the values of
                // the platform's DialogInterface BUTTON_NEGATIVE, BUTTON_POSITIVE and
                // BUTTON_NEUTRAL constants.
                if (OTPDialog.getCommunicator(OTPDialog.this) != null) {
                    OTPDialog.getCommunicator(OTPDialog.this).onDialogNegativeClick(OTPDialog.this.getTag(), -2, null);
                }
                // The timer exists only after startTimer has run, through TIMER_START, initialise
                // or onResendClick, so cancelling from the first screen needs this check.
                if (OTPDialog.this.timer != null) {
                    OTPDialog.this.timer.cancel();
                }
                OTPDialog.this.dismiss();
            }
        });
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                OTPDialog.forwardPositiveClick(OTPDialog.this, view);
            }
        });
        this.resendOtpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                OTPDialog.forwardNeutralClick(OTPDialog.this, view);
            }
        });
        this.mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Submit is enabled only when the text, with whitespace removed, is ten digits
            // starting with 6 to 9. For example, "98765 43210" enables it, while "5876543210" or a
            // nine-digit number disables it.
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String number = charSequence.toString().replaceAll("\\s+", "");
                if (number == null || number.length() != 10 || !number.matches("^([6-9]{1})([0-9]{9})$")) {
                    OTPDialog.getSubmitButton(OTPDialog.this).setEnabled(false);
                } else {
                    OTPDialog.getSubmitButton(OTPDialog.this).setEnabled(true);
                }
            }
        });
    }

    /**
     * The layout is inflated without a parent. It starts in DEFAULT, where toggleViews changes
     * nothing, so the resend button stays hidden as set just above.
     */
    private View initView() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_enter_mobile_number, null);
        this.mobileNumberEditText = (MaterialEditText) view.findViewById(R.id.mobile_number_text);
        this.mobileNumberEditText.setTextInputLayout((TextInputLayout) view.findViewById(R.id.mobile_number_text_layout));
        this.timerTextView = (TextView) view.findViewById(R.id.timer);
        this.otpEdittext = (MaterialEditText) view.findViewById(R.id.otp_edit_text);
        this.otpEdittext.setTextInputLayout((TextInputLayout) view.findViewById(R.id.otp_text_layout));
        // This is the same layout handed to otpEdittext above. TIMER_START makes it visible.
        this.otpEditTextLayout = (TextInputLayout) view.findViewById(R.id.otp_text_layout);
        this.cancelButton = (Button) view.findViewById(R.id.cancel_button);
        this.submitButton = (Button) view.findViewById(R.id.submit_button);
        this.resendOtpButton = (Button) view.findViewById(R.id.resend_button);
        this.resendOtpButton.setVisibility(View.GONE);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_loader);
        setComponentState(State.DEFAULT);
        return view;
    }

    /**
     * Reached only from setComponentState(VALIDATED). The values are read after dismiss, while the
     * views are still held in fields.
     */
    private void onDialogFinish() {
        dismiss();
        timer.cancel();
        if (communicator != null) {
            communicator.onDialogFinish(getTag(), getValueBundle());
        }
    }

    private void onNeutralButtonClicked(View view) {
        if (this.communicator != null) {
            this.communicator.onDialogNeutralClick(getTag(), -3, getValueBundle());
        }
    }

    /**
     * Short-circuit evaluation means the code field is not validated when the number fails. With
     * no communicator set, the click does nothing at all.
     */
    private void onPositiveButtonClicked(View view) {
        if (this.communicator != null && this.mobileNumberEditText.validate() && this.otpEdittext.validate()) {
            this.communicator.onDialogPositiveClick(getTag(), -1, getValueBundle());
        }
    }

    /**
     * Prefills only a value of exactly ten characters. Because initListners runs first, setText
     * fires the text watcher, which decides whether submit is enabled.
     */
    private void setInitialValues() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            CharSequence string = arguments.getString(ARG_MOBILE_NUMBER);
            if (string != null && string.length() == 10) {
                this.mobileNumberEditText.setText(string);
            }
        }
    }


    /**
     * The message is cleared once shown, so a later ERROR state does not show it again unless it
     * is set anew.
     */
    private void showSnackBarError() {
        SnackBarUtil.showMessage(this.rootLayout, -1, this.snackBarError);
        this.snackBarError = null;
    }

    /**
     * Only a failed start is reported, as a toast. A successful start needs no action here.
     */
    private void startSMSListener() {
        Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            public void onSuccess(Void aVoid) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            public void onFailure(Exception e) {
                Toast.makeText(OTPDialog.this.getActivity(), "Error while verifying sms", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Any running countdown is cancelled first, so repeated TIMER_START states never leave two
     * timers ticking.
     */
    private void startTimer() {
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.count++;
        this.timer = new CountDownTimer(30000, 1000) {
            public void onFinish() {
                OTPDialog.this.setComponentState(State.TIMER_END);
            }

            // Integer division truncates the milliseconds. For example, 12500 ms gives 12 and
            // shows "00:12", and 7400 ms gives 7 and shows "00:07" using the zero-padded prefix.
            public void onTick(long j) {
                long j2 = j / 1000;
                TextView timerView = OTPDialog.getTimerTextView(OTPDialog.this);
                StringBuilder stringBuilder;
                String str;
                if (j2 > 9) {
                    stringBuilder = new StringBuilder();
                    str = "00:";
                } else {
                    stringBuilder = new StringBuilder();
                    str = "00:0";
                }
                stringBuilder.append(str);
                stringBuilder.append(String.valueOf(j2));
                timerView.setText(stringBuilder.toString());
            }
        }.start();
    }

    /**
     * Applies the per-state view changes. Note that TIMER_START restarts the countdown each time
     * it is applied, including when hideProgress re-applies it.
     */
    private void toggleViews(State state) {
        if (!state.equals(State.DEFAULT)) {
            if (state.equals(State.TIMER_START)) {
                setPositiveButtonText(getResources().getString(R.string.verify));
                this.timerTextView.setVisibility(View.VISIBLE);
                this.otpEditTextLayout.setVisibility(View.VISIBLE);
                this.resendOtpButton.setVisibility(View.VISIBLE);
                this.resendOtpButton.setEnabled(false);
                enablePrimaryButton(true);
                startTimer();
            } else if (state.equals(State.TIMER_END)) {
                this.timerTextView.setVisibility(View.GONE);
                this.resendOtpButton.setEnabled(true);
                enablePrimaryButton(true);
            } else if (state.equals(State.VALIDATED)) {
                clearErrors();
                enablePrimaryButton(true);
            } else if (state.equals(State.ERROR)) {
                // Only messages that have been set are shown. Field errors stay stored until
                // VALIDATED clears them, while the snackbar message clears itself.
                if (getSnackBarErrorMessage() != null) {
                    showSnackBarError();
                }
                if (getMobileNumberError() != null) {
                    this.mobileNumberEditText.showError(getMobileNumberError());
                }
                if (getOtpError() != null) {
                    this.otpEdittext.showError(getOtpError());
                }
                enablePrimaryButton(true);
            }
        }
        // Every state other than DEFAULT locks the number and unlocks the code field. This runs
        // after the branch above, so it also undoes showProgress.
        if (!state.equals(State.DEFAULT)) {
            this.mobileNumberEditText.setEnabled(false);
            this.otpEdittext.setEnabled(true);
        }
    }

    public void cancelTimer() {
        this.timer.cancel();
    }

    public void enablePrimaryButton(boolean z) {
        this.submitButton.setEnabled(z);
    }

    public void hideProgress() {
        // Re-applying the current state restores the field enablement that showProgress turned
        // off. For TIMER_START this also restarts the timer. VALIDATED is not re-applied, since
        // the dialog has already finished.
        if (getComponentState() != State.VALIDATED) {
            setComponentState(getComponentState());
        }
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the same controls as TIMER_START without changing componentState or revealing the code
     * layout, and stops touches outside from closing the dialog.
     */
    public void initialise() {
        setPositiveButtonText(getResources().getString(R.string.verify));
        this.timerTextView.setVisibility(View.VISIBLE);
        this.resendOtpButton.setVisibility(View.VISIBLE);
        this.resendOtpButton.setEnabled(false);
        enablePrimaryButton(true);
        getDialog().setCanceledOnTouchOutside(false);
        startTimer();
    }

    /**
     * The order matters: views first, then listeners so the prefill triggers the watcher, then the
     * prefill, then the code length. The receiver registered here is unregistered in onDestroy.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setCancelable(false);
        Log.d(OTPDialog.class.getSimpleName());
        Bundle arguments = getArguments();
        // The title is applied only when ARG_TITLE holds a string.
        if (!(arguments == null || arguments.getString(ARG_TITLE) == null)) {
            getDialog().getWindow().setTitle(arguments.get(ARG_TITLE).toString());
        }
        this.rootLayout = initView();
        initListners();
        setInitialValues();
        // Caps input at six characters, so validate requires exactly six digits while minOTPLength
        // stays -1.
        setOTPLength(6);
        this.otpsmsReceiver = new OTPSMSReceiver(getActivity());
        getActivity().registerReceiver(this.otpsmsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        return this.rootLayout;
    }

    public void onDestroy() {
        if (this.otpsmsReceiver != null) {
            getActivity().unregisterReceiver(this.otpsmsReceiver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Because the subscription is sticky, registering in onStart delivers the most recently posted
     * ChargingEvent at once. MAIN delivery keeps the setText call on the UI thread.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(ChargingEvent chargingEvent) {
        // Takes the first run of six digits. For example, "code 482913" gives "482913", and
        // "12345678" gives "123456". With no such run the field is cleared.
        Matcher matcher = Pattern.compile("(\\d{6})").matcher(chargingEvent.getData());
        this.otpEdittext.setText(matcher.find() ? matcher.group(0) : "");
    }

    /**
     * Ignored while the fragment is detached, since getResources needs an attached activity.
     */
    public void onResendClick() {
        if (getActivity() != null && isAdded()) {
            this.timer.cancel();
            setPositiveButtonText(getResources().getString(R.string.verify));
            this.timerTextView.setVisibility(View.VISIBLE);
            this.resendOtpButton.setVisibility(View.VISIBLE);
            this.resendOtpButton.setEnabled(false);
            enablePrimaryButton(true);
            startTimer();
        }
    }

    /**
     * register is guarded because greenrobot EventBus throws when the same subscriber registers
     * twice. onStart can run several times, while onDestroy unregisters only once.
     */
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        startSMSListener();
    }

    public void setArgCommunicator(Communicator communicator) {
        this.communicator = communicator;
    }

    /**
     * The state is stored before the views change, which lets hideProgress re-apply the current
     * state later. VALIDATED then finishes the dialog.
     */
    public void setComponentState(State state) {
        this.componentState = state;
        if (state != State.DEFAULT) {
            waitToAttachContext();
        }
        toggleViews(state);
        if (state.equals(State.VALIDATED)) {
            onDialogFinish();
        }
    }

    public void setMobileNumberError(String str) {
        this.mobileNumberError = str;
    }

    public void setNegativeButtonText(String str) {
        this.cancelButton.setText(str);
    }

    public void setNeutralButtonText(String str) {
        this.resendOtpButton.setText(str);
    }

    /**
     * Replaces any existing input filters with a single length cap, and records the length that
     * validate checks against.
     */
    public void setOTPLength(int i) {
        this.otpEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
        this.otpLength = i;
    }

    public void setOtpError(String str) {
        this.otpError = str;
    }

    public void setPositiveButtonText(String str) {
        this.submitButton.setText(str);
    }

    public void setSnackBarErrorMessage(String str) {
        this.snackBarError = str;
    }

    public void showOTPError() {
        if (getOtpError() != null) {
            this.otpEdittext.showError(getOtpError());
        }
    }

    /**
     * Disables both fields while work is in progress. hideProgress undoes this by re-applying the
     * current state.
     */
    public void showProgress() {
        this.mobileNumberEditText.setEnabled(false);
        this.otpEdittext.setEnabled(false);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The range check applies only once minOTPLength is set. Otherwise an otpLength of -1 accepts
     * any length, and any other otpLength requires an exact match. For example, with a length of
     * 6, entering "4829" fails and sets the message with "6".
     */
    public boolean validate() {
        int length = this.otpEdittext.getText().length();
        if (this.minOTPLength != -1 && (length < this.minOTPLength || length > this.maxOTPLength)) {
            this.otpEdittext.setErrorMsg("Please enter a valid otp");
            return false;
        } else if (this.otpLength == -1 || this.otpEdittext.getText().length() == this.otpLength) {
            return true;
        } else {
            this.otpEdittext.setErrorMsg(getString(R.string.otp_length_error, new Object[]{"" + this.otpLength}));
            return false;
        }
    }

    private void waitToAttachContext() {
    }

    /**
     * DEFAULT is the number-entry screen, TIMER_START and TIMER_END cover the countdown for the
     * code, ERROR shows stored messages, and VALIDATED closes the dialog.
     */
    public enum State {
        DEFAULT,
        TIMER_START,
        TIMER_END,
        ERROR,
        VALIDATED
    }
}
