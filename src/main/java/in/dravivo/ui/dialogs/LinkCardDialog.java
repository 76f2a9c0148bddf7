/*
 * Shows a dialog for entering a card kit number, which is checked by a LengthValidator with bounds
 * 9 and 12 and capped at 12 characters. The value is sent under the key CARD_KIT_NUMBER to the
 * Communicator set by setArgCommunicator. Neither button dismisses the dialog, and showError lets
 * the caller mark the field with a message.
 */
package in.dravivo.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import in.dravivo.ui.R;
import in.dravivo.ui.core.ClickOnlyEditText.Communicator;
import in.dravivo.ui.databinding.DialogLinkMyCardBinding;
import in.dravivo.ui.validators.LengthValidator;

public class LinkCardDialog extends DialogFragment {
  private Communicator communicator;
  private DialogLinkMyCardBinding binding;
  private View.OnClickListener onclickListener;

  private Bundle getValueBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("CARD_KIT_NUMBER", binding.otpEditText.getEnteredValue());
    return bundle;
  }

  private void initViews() {
    binding.otpEditText.setTextInputLayout(binding.otpTextLayout);
    binding.otpEditText.addValidator(
        new LengthValidator(getContext(), binding.otpEditText.getHintString(), 9, 12));
    getDialog().setCanceledOnTouchOutside(false);
  }

  /**
   * The arguments are an empty bundle that nothing here reads.
   */
  public static LinkCardDialog newInstance() {
    Bundle bundle = new Bundle();
    LinkCardDialog linkCardDialog = new LinkCardDialog();
    linkCardDialog.setArguments(bundle);
    return linkCardDialog;
  }

  private void onNegativeButtonClicked(View view) {
    if (communicator != null) {
      // Cancel still sends the entered value, even when it does not pass validation.
      communicator.onDialogNegativeClick(getTag(), DialogInterface.BUTTON_NEGATIVE, getValueBundle());
    }
  }

  private void onPositiveButtonClicked(View view) {
    // The click listener has already validated, so the field is validated twice per tap; a failed
    // check shows its error and nothing is reported.
    if (communicator != null && binding.otpEditText.validate()) {
      communicator.onDialogPositiveClick(getTag(), DialogInterface.BUTTON_POSITIVE, getValueBundle());
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_link_my_card, container, false);
    binding.cancelButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onNegativeButtonClicked(v);
          }
        });
    binding.submitButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (binding.otpEditText.validate()) {
              onPositiveButtonClicked(v);
            }
          }
        });

    initViews();
    // This matches the validator's upper bound of 12.
    binding.otpEditText.setMaxLength(12);
    // The back key cannot close the dialog, and initViews also blocks outside touches.
    setCancelable(false);
    return binding.getRoot();
  }

  public void setArgCommunicator(Communicator communicator) {
    this.communicator = communicator;
  }

  public void setOnclickListener(View.OnClickListener listener) {
    this.onclickListener = listener;
  }

  public void showError(String error) {
    binding.otpEditText.showError(error);
  }
}
