/*
 * Runs a dialog that asks for a one-time password along with an identity document type and number,
 * and passes the entries to a Communicator as a Bundle. The views are built in onCreateView, so
 * setComponentState, showProgress and the button setters work only after that. The host drives a
 * small state machine through setComponentState. TIMER_START starts a 30 second countdown, and
 * when it ends the state moves to TIMER_END and resend is enabled. ERROR shows the stored snack
 * bar and OTP messages, and VALIDATED reports the values and dismisses. Picking a document type
 * resets the document field's input type, length cap and pattern validator.
 */
package in.dravivo.ui.dialogs;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.R;
import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.ClickOnlyEditText.Communicator;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.textwatchers.SeparatorTextWatcher;
import in.dravivo.ui.utils.SnackBarUtil;
import in.dravivo.ui.validators.PatternValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForgotmPinDialog extends DialogFragment {

  public static final String ARG_TITLE = "title";
  public static final String DIALOG_TITLE = "Add Name";
  public static final String ARG_COMMUNICATOR = "Communicator";
  public static final String ARG_POSITIVE_BUTTON_TEXT = "positive_button_text";
  public static final String ARG_NEGATIVE_BUTTON_TEXT = "negative_button_text";
  public static final String ARG_NEUTRAL_BUTTON_TEXT = "neutral_button_text";
  public static final String DIALOG_NEUTRAL_BUTTON_TITLE = "Resend otp";
  public static final String ARG_OTP = "otp_value";
  public static final String ARG_DOC_TYPE = "document_type";
  public static final String ARG_SHOW_MOBILE_FIELD = "show_mobile_field";
  public static final String ARG_MOBILE_NUMBER = "mobile_number_value";
  public static final String ARG_DOC_VALUE = "document_value";
  /**
   * This is non-final and shared by all instances; it seeds elapsedTime, while the countdown in
   * startTimer uses its own fixed 30000 ms.
   */
  public static int TIMER_START_TIME_IN_SECONDS = 30;
  Map<String, String> map = new HashMap<>();
  List<String> docTypes = new ArrayList<>();
  protected MaterialEditText otpEdittext;
  protected View rootLayout;
  private MaterialEditText docValueEditText;
  private Button cancelButton;
  private Button submitButton;
  private Button resendOtpButton;
  private AlternateSpinner docTypeSpinner;
  /**
   * This holds the last state given to setComponentState; hideProgress applies it again.
   */
  private State componentState;
  private CountDownTimer timer;
  private Communicator communicator;
  private String snackBarError;
  private TextInputLayout docSpinnerInputLayout;
  private String otpError;
  private TextInputLayout docValueInputLayout;
  private String docError;
  private int retryCount = 1;
  private TextView timerTextView;
  private TextInputLayout otpEditTextLayout;
  private ProgressBar progressBar;
  /**
   * A value of -1 means unset, and validate skips the matching check while it is -1; onCreateView
   * sets otpLength to 6, and nothing here assigns minOTPLength or maxOTPLength.
   */
  private int otpLength = -1, minOTPLength = -1, maxOTPLength = -1;
  private int count = 1;
  private TextInputLayout otpInputLayout;
  private String docTypeCode;
  private String mobileNumberError;
  private AlertDialog dialog;

  private int elapsedTime = TIMER_START_TIME_IN_SECONDS;

  private void clearErrors() {
    setOtpError(null);
  }

  private String getArgDocValue() {
    return docValueEditText.getEnteredValue();
  }

  private String getEnteredOTP() {
    return otpEdittext.getText().toString();
  }

  private String getOtpError() {
    return otpError;
  }

  private String getSnackBarErrorMessage() {
    return snackBarError;
  }

  /**
   * Only visible fields are added, so a hidden OTP or document field leaves its key out; the
   * document type is always put and stays null until the spinner reports a change.
   */
  private Bundle getValueBundle() {
    Bundle bundle = new Bundle();
    if (otpEdittext.getVisibility() == View.VISIBLE) {
      bundle.putString(ARG_OTP, getEnteredOTP());
    }
    if (docValueEditText.getVisibility() == View.VISIBLE) {
      bundle.putString(ARG_DOC_VALUE, getArgDocValue());
    }
    bundle.putString(ARG_DOC_TYPE, docTypeCode);
    return bundle;
  }

  private void initListners() {
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Cancelling the countdown keeps its onFinish from setting TIMER_END after the dialog is
        // dismissed.
        if (timer != null) {
          timer.cancel();
        }
        if (communicator != null) {
          // Cancel reports no values, since the bundle passed is null.
          communicator.onDialogNegativeClick(getTag(), DialogInterface.BUTTON_NEGATIVE, null);
        }
        dismiss();
      }
    });
    submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onPositiveButtonClicked(v);
      }
    });
    resendOtpButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onNeutralButtonClicked(v);
      }
    });
    // Reconfigures the document value field for the selected document type
    docTypeSpinner.setOnSpinnerItemChanged(new AlternateSpinner.OnSpinnerItemChanged() {
      @Override
      public void onItemChanged(int selectedItemPosition, String selectedItem, String selectedKey) {
        // Clearing the text and validators first means a change of type never keeps the old number
        // or pattern; a code that matches no branch leaves a blank field with no validator.
        docValueEditText.setText("");
        docValueEditText.clearValidators();
        docTypeCode = docTypeSpinner.getSelectedItemCode();
        // The pattern is three letters, P, one letter, four digits and one letter, ten characters
        // in all, which matches the max length of 10; for example ABCPX1234Y passes.
        if (docTypeCode.equalsIgnoreCase("PAN")) {
          docValueEditText.setType(3);
          docValueEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
          docValueEditText.setMaxLength(10);
          docValueEditText.removeTextChangedListener(SeparatorTextWatcher.getInstance());
          docValueEditText.clearValidators();
          docValueEditText.addValidator(new PatternValidator(getActivity(), docValueEditText.getHintString(), "^[A-Z]{3}[P]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}$"));
        } else if (docTypeCode.equalsIgnoreCase("DL")) {
          docValueEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
          docValueEditText.setMaxLength(24);
          docValueEditText.removeTextChangedListener(SeparatorTextWatcher.getInstance());
          docValueEditText.clearValidators();
          // The pattern is two letters, an optional hyphen or space, two digits, a four-digit year
          // starting 19, 20 or 30, then seven digits.
          docValueEditText.addValidator(new PatternValidator(getContext(), docValueEditText.getHintString(), "^[A-Z]{2}[-\\s]{0,1}[0-9]{2}(19|20|30)\\d{2}[0-9]{7}$"));
        } else if (docTypeCode.equalsIgnoreCase("PASSPORT")) {
          docValueEditText.setType(4);
          docValueEditText.setMaxLength(9);
          docValueEditText.removeTextChangedListener(SeparatorTextWatcher.getInstance());
          docValueEditText.clearValidators();
          // The pattern is one letter from A–P, R–W or Y, two digits, an optional space and five
          // digits from 1 to 9, which makes nine characters with the space, the same as the max
          // length.
          docValueEditText.addValidator(new PatternValidator(getActivity(), docValueEditText.getHintString(), "^[A-PR-WY]{1}[0-9]{2}[\\s]{0,1}[1-9]{5}$"));
        } else if (docTypeCode.equalsIgnoreCase("VOTER_ID")) {
          // Voter ID, NREGA and the population register card get plain text and a length cap but
          // no validator, so any text up to the cap passes.
          docValueEditText.setInputType(InputType.TYPE_CLASS_TEXT);
          docValueEditText.setMaxLength(16);
          docValueEditText.removeTextChangedListener(SeparatorTextWatcher.getInstance());
          docValueEditText.clearValidators();
        } else if (docTypeCode.equalsIgnoreCase("NREGA")) {
          docValueEditText.setInputType(InputType.TYPE_CLASS_TEXT);
          docValueEditText.setMaxLength(30);
          docValueEditText.removeTextChangedListener(SeparatorTextWatcher.getInstance());
          docValueEditText.clearValidators();
        } else if (docTypeCode.equalsIgnoreCase("NATIONAL_POPULATION_REGISTER_CARD")) {
          docValueEditText.setInputType(InputType.TYPE_CLASS_TEXT);
          docValueEditText.setMaxLength(20);
          docValueEditText.removeTextChangedListener(SeparatorTextWatcher.getInstance());
          docValueEditText.clearValidators();
        } else if (docTypeCode.equalsIgnoreCase("AADHAAR")) {
          // Unlike the other branches, this one leaves the SeparatorTextWatcher attached; the
          // pattern takes twelve digits, and the first must be 2 to 9.
          docValueEditText.setMaxLength(14);
          docValueEditText.setType(2);
          docValueEditText.clearValidators();
          docValueEditText.addValidator(new PatternValidator(getContext(), docValueEditText.getHintString(), "^[2-9]{1}[0-9]{11}$"));
        }
      }
    });
  }

  private View initView() {

    // This inflates through the activity's inflater with no parent, and every later member relies
    // on the fields assigned here.
    View view = getActivity().getLayoutInflater().inflate(R.layout.layout_forgot_mpin, null);
    docValueEditText = (MaterialEditText) view.findViewById(R.id.doc_value_edit_text);
    docTypeSpinner = (AlternateSpinner) view.findViewById(R.id.doc_type_spinner);
    timerTextView = (TextView) view.findViewById(R.id.timer);
    docValueInputLayout = (TextInputLayout) view.findViewById(R.id.doc_value_input_layout);
    docValueEditText.setTextInputLayout(docValueInputLayout);
    otpEdittext = (MaterialEditText) view.findViewById(R.id.otp_edit_text);
    otpEditTextLayout = (TextInputLayout) view.findViewById(R.id.otp_text_layout);
    otpEdittext.setTextInputLayout(otpEditTextLayout);
    cancelButton = (Button) view.findViewById(R.id.cancel_button);
    submitButton = (Button) view.findViewById(R.id.submit_button);
    resendOtpButton = (Button) view.findViewById(R.id.resend_button);
    // Resend stays hidden until TIMER_START shows it.
    resendOtpButton.setVisibility(View.GONE);
    progressBar = (ProgressBar) view.findViewById(R.id.progress_loader);
    // DEFAULT changes no views in toggleViews; it only records the state.
    setComponentState(State.DEFAULT);
    return view;
  }

  private void initValues() {
  }

  /**
   * Reached from setComponentState(VALIDATED), this dismisses the dialog, stops the countdown and
   * then reports the current values to onDialogFinish.
   */
  private void onDialogFinish() {
    dismiss();
    timer.cancel();
    if (communicator != null) {
      communicator.onDialogFinish(getTag(), getValueBundle());
    }
  }

  private void onNeutralButtonClicked(View view) {
    // Resend only reports the current values; the countdown restarts only when TIMER_START is set
    // again.
    if (communicator != null) {
      communicator.onDialogNeutralClick(getTag(), DialogInterface.BUTTON_NEUTRAL, getValueBundle());
    }
  }

  private void onPositiveButtonClicked(View view) {
    if (communicator != null) {
      // The && short-circuits, so if the OTP fails, the spinner and document field are not checked
      // and show no error yet; this path uses the fields' own validators, not this class's
      // validate().
      if (otpEdittext.validate() && docTypeSpinner.validate() && docValueEditText.validate()) {
        communicator.onDialogPositiveClick(getTag(), DialogInterface.BUTTON_POSITIVE, getValueBundle());
      }
    }
  }

  private void showSnackBarError() {
    // Clearing the message after it is shown stops a later ERROR state from repeating it unless a
    // new one is set.
    SnackBarUtil.showMessage(rootLayout, BaseTransientBottomBar.LENGTH_SHORT, snackBarError);
    snackBarError = null;
  }

  private void startTimer() {
    // A 30 s countdown ticking every second, shown as 00:SS. At 25 s left it reads 00:25, and at 9
    // s it reads 00:09. Every call cancels any running timer and creates a new one.
    count++;
    if (timer != null) {
      timer.cancel();
    }
    timer = new CountDownTimer(30000L, 1000L) {
      @Override
      public void onFinish() {
        setComponentState(State.TIMER_END);
      }

      @Override
      public void onTick(long millisUntilFinished) {
        // Integer division floors, so 29,400 ms left gives 29.
        long num = millisUntilFinished / 1000;
        timerTextView.setText(num > 9 ? "00:" + String.valueOf(num) : "00:0" + String.valueOf(num));
      }
    }.start();
  }

  private void toggleViews(State state) {
    if (!state.equals(State.DEFAULT)) {
      // Resend is shown but disabled until the countdown's onFinish moves to TIMER_END, which
      // hides the timer and enables resend.
      if (state.equals(State.TIMER_START)) {
        setPositiveButtonText(getResources().getString(R.string.verify));
        timerTextView.setVisibility(View.VISIBLE);
        resendOtpButton.setVisibility(View.VISIBLE);
        resendOtpButton.setEnabled(false);
        enablePrimaryButton(true);
        startTimer();
      } else if (state.equals(State.TIMER_END)) {
        timerTextView.setVisibility(View.GONE);
        resendOtpButton.setEnabled(true);
        enablePrimaryButton(true);
      } else if (state.equals(State.VALIDATED)) {
        // Only the OTP error is cleared; the stored document error stays.
        clearErrors();
        enablePrimaryButton(true);
      } else {
        // The final else is reached only by ERROR, the one enum value left.
        if (state.equals(State.ERROR)) {
          if (getSnackBarErrorMessage() != null) {
            showSnackBarError();
          }
          if (getOtpError() != null) {
            otpEdittext.showError(getOtpError());
          }
        }
        enablePrimaryButton(true);
      }
    }
    // Every non-DEFAULT state enables the OTP field again, undoing the disable in showProgress.
    if (!state.equals(State.DEFAULT))
      otpEdittext.setEnabled(true);

  }

  private void waitToAttachContext() {
  }

  public void enablePrimaryButton(boolean enable) {
    submitButton.setEnabled(enable);
  }

  public State getComponentState() {
    return componentState;
  }

  public void hideProgress() {
    // Setting the current state again reruns toggleViews, so TIMER_START starts the countdown over
    // and VALIDATED reports and dismisses again.
    setComponentState(getComponentState());
    progressBar.setVisibility(View.GONE);
  }

  public void increaseElapsedTime() {
    retryCount++;
    elapsedTime = retryCount * 30;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The back key and outside taps cannot close the dialog; only cancel, or VALIDATED through
    // onDialogFinish, dismisses it.
    setCancelable(false);
    BaseBundle args = getArguments();
    if (args != null) {
      if (args.getString(ARG_TITLE) != null) {
        getDialog().getWindow().setTitle(args.get(ARG_TITLE).toString());
      }
    }
    // The views must exist before the listeners are attached and before setOTPLength sets the
    // filter, which is why these calls come in this order.
    rootLayout = initView();
    initValues();
    initListners();
    // This sets the OTP to six characters, both as an input cap and as the exact length validate()
    // requires.
    setOTPLength(6);
    return rootLayout;
  }

  public void setArgCommunicator(Communicator communicator) {
    this.communicator = communicator;
  }

  public void setComponentState(State state) {
    componentState = state;
    if (state != State.DEFAULT) {
      waitToAttachContext();
    }
    toggleViews(state);
    // toggleViews runs before the finish, so VALIDATED clears the OTP error before the values are
    // reported.
    if (state.equals(State.VALIDATED)) {
      onDialogFinish();
    }
  }

  public void setDocError(String error) {
    this.docError = error;
  }

  public void setNegativeButtonText(String text) {
    cancelButton.setText(text);
  }

  public void setNeutralButtonText(String text) {
    resendOtpButton.setText(text);
  }

  public void setOTPLength(int otpLength) {
    // setFilters replaces any filters already on the field with this single length cap.
    otpEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otpLength)});
    this.otpLength = otpLength;
  }

  public void setOtpError(String otpError) {
    this.otpError = otpError;
  }

  public void setPositiveButtonText(String text) {
    submitButton.setText(text);
  }

  public void setSnackBarErrorMessage(String error) {
    this.snackBarError = error;
  }

  public void showDocError() {
    docValueEditText.showError(docError);
  }

  public void showProgress() {
    // This disables only the OTP field; the next non-DEFAULT setComponentState, including through
    // hideProgress, enables it again.
    otpEdittext.setEnabled(false);
    progressBar.setVisibility(View.VISIBLE);
  }

  public boolean validate() {
    int otpLength = otpEdittext.getText().length();
    // The min and max range check runs only after minOTPLength has been set to something other
    // than -1.
    if (minOTPLength != -1) {
      if (otpLength < minOTPLength || otpLength > maxOTPLength) {
        otpEdittext.setErrorMsg("Please enter a valid otp");
        return false;
      }
    }
    // With otpLength 6, five characters fail with the otp_length_error string formatted with "6",
    // and six characters pass.
    if (this.otpLength != -1 && otpEdittext.getText().length() != this.otpLength) {
      otpEdittext.setErrorMsg(getString(R.string.otp_length_error, "" + this.otpLength));
      return false;
    }
    return true;
  }

  public enum State {DEFAULT, TIMER_START, TIMER_END, ERROR, VALIDATED}
}
