/*
 * Demonstration screen that attaches a text watcher to each input field and hosts an amount
 * control. Each button opens one dialog, and every result is written to a single read-back text
 * view. The activity is the Communicator for OTPDialog and for the four dialogs opened through
 * showDialog, so their positive, neutral, negative and finish callbacks land here and are printed
 * through values. OTPDialog2 and DeviceRegistrationDialog instead get a click listener that
 * validates and reads the OTP. Every activity result is passed on to the amount control.
 */
package in.dravivo.ui.example;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.R;
import in.dravivo.ui.cardreader.CardReaderSettingsActivity;
import in.dravivo.ui.core.ClickOnlyEditText.Communicator;
import in.dravivo.ui.core.amount_widget.EnterAmountControl;
import in.dravivo.ui.custom.SuccessDialog;
import in.dravivo.ui.dialogs.DeviceRegistrationDialog;
import in.dravivo.ui.dialogs.ForgotmPinDialog;
import in.dravivo.ui.dialogs.LinkCardDialog;
import in.dravivo.ui.dialogs.LockCardDialog;
import in.dravivo.ui.dialogs.OTPDialog;
import in.dravivo.ui.dialogs.OTPDialog2;
import in.dravivo.ui.dialogs.RequestNewCardDialog;
import in.dravivo.ui.textwatchers.CurrencyTextWatcher;
import in.dravivo.ui.textwatchers.MaskedAadharSeparatorTextWatcher;
import in.dravivo.ui.textwatchers.MobileNumberTextWatcher;
import in.dravivo.ui.textwatchers.RegexValidationBasedTextWatcher;
import in.dravivo.ui.textwatchers.SeparatorTextWatcher;
import in.dravivo.ui.textwatchers.TINTextWatcher;

/**
 * The ui module's example: the text watchers on their fields, the amount control, each dialog and the success
 * dialog, shown once each; the line at the top reads back what the last one returned. The last button opens the
 * card-reader settings.
 */
public class UiExampleActivity extends AppCompatActivity implements Communicator {
    /**
     * The only output; show overwrites it, so just the latest message is visible.
     */
    private TextView readBack;
    private EnterAmountControl amount;
    /**
     * Replaced on each OTP button press; onDialogPositiveClick dereferences it for the "OTPDialog"
     * tag, so it must have been set by that button first.
     */
    private OTPDialog otpDialog;
    /**
     * Name of the last event the IFSC watcher reported; empty until the watcher first fires, and
     * part of the fields read-back.
     */
    private String ifscCheck = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui_example);
        readBack = findViewById(R.id.example_read_back);

        EditText mobile = findViewById(R.id.example_mobile);
        // The mobile and card watchers come from getInstance rather than being constructed per
        // field like the others.
        mobile.addTextChangedListener(MobileNumberTextWatcher.getInstance());
        EditText card = findViewById(R.id.example_card);
        card.addTextChangedListener(SeparatorTextWatcher.getInstance());
        EditText aadhaar = findViewById(R.id.example_aadhaar);
        aadhaar.addTextChangedListener(new MaskedAadharSeparatorTextWatcher(4, " "));
        EditText tin = findViewById(R.id.example_tin);
        tin.addTextChangedListener(new TINTextWatcher());
        EditText fee = findViewById(R.id.example_fee);
        fee.addTextChangedListener(new CurrencyTextWatcher());
        EditText ifsc = findViewById(R.id.example_ifsc);
        // The pattern requires exactly 11 characters: four uppercase letters, a literal 0, then
        // six uppercase letters or digits. For example, "ABCD0123456" matches, while "abcd0123456"
        // or any 10-character string does not. onEvent only records the event's name.
        ifsc.addTextChangedListener(new RegexValidationBasedTextWatcher(this, "^[A-Z]{4}0[A-Z0-9]{6}$") {
            @Override
            public void onEvent(String text, Event event) {
                ifscCheck = event.name();
            }
        });
        // Reads all fields at click time. MaskedAadharSeparatorTextWatcher.getString is called on
        // the class, not on the watcher attached above.
        findViewById(R.id.example_read_fields).setOnClickListener(v -> show(getString(R.string.example_fields_read_back,
                mobile.getText(), card.getText(), aadhaar.getText(), MaskedAadharSeparatorTextWatcher.getString(), tin.getText(), fee.getText(), ifscCheck)));

        amount = findViewById(R.id.example_amount);
        // The cast assumes the view with that id is a TextInputLayout.
        amount.setTextInputLayout((TextInputLayout) findViewById(R.id.example_amount_layout));
        findViewById(R.id.example_read_amount).setOnClickListener(v -> show(getString(R.string.example_amount_read_back, amount.getAmount())));

        findViewById(R.id.example_otp_dialog).setOnClickListener(v -> {
            // A fresh dialog on each press, kept in the field so later positive clicks step the
            // one now showing.
            otpDialog = new OTPDialog();
            otpDialog.setArgCommunicator(this);
            otpDialog.show(getSupportFragmentManager(), "OTPDialog");
        });
        findViewById(R.id.example_otp_dialog2).setOnClickListener(v -> {
            OTPDialog2 dialog = OTPDialog2.newInstance(getString(R.string.example_enter_otp), 6);
            // Submit that fails validate returns and keeps the dialog open. Submit that passes
            // shows the OTP and then dismisses. Resend keeps it open. Any other button just
            // dismisses.
            dialog.setOnclickListener(b -> {
                if (b.getId() == R.id.submit_button && !dialog.validate()) return;
                if (b.getId() == R.id.submit_button) show("OTPDialog2: OTP " + dialog.getEnteredOTP());
                if (b.getId() != R.id.resend_button) dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "OTPDialog2");
        });
        findViewById(R.id.example_device_dialog).setOnClickListener(v -> {
            // Same three-way handling as OTPDialog2: failed submit stays open, good submit shows
            // the OTP and dismisses, resend stays open, anything else dismisses.
            DeviceRegistrationDialog dialog = DeviceRegistrationDialog.newInstance(getString(R.string.example_enter_otp), 6);
            dialog.setOnclickListener(b -> {
                if (b.getId() == R.id.submit_button && !dialog.validate()) return;
                if (b.getId() == R.id.submit_button) show("DeviceRegistrationDialog: OTP " + dialog.getEnteredOTP());
                if (b.getId() != R.id.resend_button) dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "DeviceRegistrationDialog");
        });
        // ForgotmPinDialog is constructed directly and the other three through newInstance. All
        // four pass through showDialog, so they get this activity as communicator before being
        // shown.
        findViewById(R.id.example_forgot_dialog).setOnClickListener(v -> showDialog(new ForgotmPinDialog(), "ForgotmPinDialog"));
        findViewById(R.id.example_link_dialog).setOnClickListener(v -> showDialog(LinkCardDialog.newInstance(), "LinkCardDialog"));
        findViewById(R.id.example_lock_dialog).setOnClickListener(v -> showDialog(LockCardDialog.newInstance(), "LockCardDialog"));
        findViewById(R.id.example_new_card_dialog).setOnClickListener(v -> showDialog(RequestNewCardDialog.newInstance(), "RequestNewCardDialog"));
        findViewById(R.id.example_success_dialog).setOnClickListener(v -> {
            // Built on each press; only its positive button reports back, writing "SuccessDialog:
            // OK".
            SuccessDialog dialog = new SuccessDialog(this);
            dialog.setIcon(R.drawable.ic_success);
            dialog.setPrimaryMessage(R.string.example_success_primary);
            dialog.setSecondaryMessage(R.string.example_success_secondary);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.example_ok), (d, which) -> show("SuccessDialog: OK"));
            dialog.show();
        });
        findViewById(R.id.example_card_reader).setOnClickListener(v -> startActivity(new Intent(this, CardReaderSettingsActivity.class)));
    }

    /**
     * The instanceof checks are needed because the parameter is the general DialogFragment type.
     * Any other DialogFragment is shown without a communicator. The tag given here is how the
     * callbacks later tell dialogs apart and find them with findFragmentByTag.
     */
    private void showDialog(androidx.fragment.app.DialogFragment dialog, String tag) {
        if (dialog instanceof ForgotmPinDialog) ((ForgotmPinDialog) dialog).setArgCommunicator(this);
        if (dialog instanceof LinkCardDialog) ((LinkCardDialog) dialog).setArgCommunicator(this);
        if (dialog instanceof LockCardDialog) ((LockCardDialog) dialog).setArgCommunicator(this);
        if (dialog instanceof RequestNewCardDialog) ((RequestNewCardDialog) dialog).setArgCommunicator(this);
        dialog.show(getSupportFragmentManager(), tag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to the amount control after the superclass
        // handles it.
        amount.onActivityResult(requestCode, resultCode, data);
    }

    /** The OTP dialog's first OK sends the OTP (its timer starts), the second checks it; the others return their values. */
    @Override
    public void onDialogPositiveClick(String tag, int which, Bundle extras) {
        // From any state other than DEFAULT, including VALIDATED, another OK sets VALIDATED again.
        if ("OTPDialog".equals(tag) && otpDialog.getComponentState() == OTPDialog.State.DEFAULT) {
            otpDialog.setComponentState(OTPDialog.State.TIMER_START);
        } else if ("OTPDialog".equals(tag)) {
            otpDialog.setComponentState(OTPDialog.State.VALIDATED);
        } else {
            // The fragment is found by the tag used in showDialog; unlike the negative path, the
            // lookup result is not null-checked.
            show(tag + ": " + values(extras));
            ((androidx.fragment.app.DialogFragment) getSupportFragmentManager().findFragmentByTag(tag)).dismiss();
        }
    }

    @Override
    public void onDialogNeutralClick(String tag, int which, Bundle extras) {
        // Neutral only reports the extras; the dialog stays open.
        show(tag + ": resend " + values(extras));
    }

    @Override
    public void onDialogNegativeClick(String tag, int which, Bundle extras) {
        show(tag + ": cancelled");
        // A tag with no matching fragment is skipped; dismissAllowingStateLoss still dismisses if
        // the activity's state was already saved.
        androidx.fragment.app.Fragment dialog = getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog != null) ((androidx.fragment.app.DialogFragment) dialog).dismissAllowingStateLoss();
    }

    @Override
    public void onDialogFinish(String tag, Bundle result) {
        // Reports the result without dismissing anything.
        show(tag + ": " + values(result));
    }

    /**
     * Keys go through a TreeSet, so they print in sorted order: {pin=1234, card=5} gives "card=5
     * pin=1234". trim drops the trailing space, and an empty bundle gives "". A non-null bundle is
     * expected.
     */
    private static String values(Bundle extras) {
        StringBuilder b = new StringBuilder();
        for (String key : new java.util.TreeSet<>(extras.keySet())) b.append(key).append('=').append(extras.get(key)).append(' ');
        return b.toString().trim();
    }

    private void show(String text) {
        // Replaces the previous text rather than appending.
        readBack.setText(text);
    }
}
