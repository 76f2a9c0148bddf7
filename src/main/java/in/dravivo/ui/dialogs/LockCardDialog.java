/*
 * Shows a dialog for choosing a reason from a spinner and reports the chosen reason code under
 * SELECTED_REASON to the Communicator. The spinner's change listener keeps reasonsCode current,
 * and submit validates the spinner before reporting. Cancel reports with a null bundle and
 * dismisses, while submit leaves the dialog open.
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
import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.ClickOnlyEditText.Communicator;
import in.dravivo.ui.databinding.DialogLockMyCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockCardDialog extends DialogFragment {
  private Communicator communicator;
  private Map<String, String> reasonsHashMap = new HashMap<>();
  private List<String> reasonsSpinnerItems = new ArrayList<>();
  private DialogLockMyCardBinding binding;
  private String reasonsCode;

  private Bundle getValueBundle() {
    Bundle bundle = new Bundle();
    // reasonsCode stays null until the spinner reports its first change.
    bundle.putString("SELECTED_REASON", reasonsCode);
    return bundle;
  }

  private void initListeners() {
    getDialog().setCanceledOnTouchOutside(false);
    binding.cancelButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (communicator != null) {
              // Unlike submit, cancel closes the dialog itself and sends no reason.
              communicator.onDialogNegativeClick(getTag(), DialogInterface.BUTTON_NEGATIVE, null);
            }
            dismiss();
          }
        });
    binding.submitButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onPositiveButtonClicked(v);
          }
        });
    binding.reasonSpinner.setOnSpinnerItemChanged(
        new AlternateSpinner.OnSpinnerItemChanged() {
          @Override
          public void onItemChanged(
              int selectedItemPosition, String selectedItem, String selectedKey) {
            // The code is read from the spinner, not from the callback's selectedKey argument.
            reasonsCode = binding.reasonSpinner.getSelectedItemCode();
          }
        });
  }

  /**
   * The arguments are an empty bundle that nothing here reads.
   */
  public static LockCardDialog newInstance() {
    Bundle bundle = new Bundle();
    LockCardDialog lockCardDialog = new LockCardDialog();
    lockCardDialog.setArguments(bundle);
    return lockCardDialog;
  }

  private void onNegativeButtonCLicked(View view) {
    communicator.onDialogNegativeClick(getTag(), DialogInterface.BUTTON_NEGATIVE, getValueBundle());
  }

  /**
   * setArgCommunicator must be called before the buttons can report a result; without a
   * communicator, as after the system recreates the dialog, nothing is reported.
   */
  private void onPositiveButtonClicked(View view) {
    if (communicator != null && binding.reasonSpinner.validate()) {
      communicator.onDialogPositiveClick(getTag(), DialogInterface.BUTTON_POSITIVE, getValueBundle());
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_lock_my_card, container, false);

    // The listeners need the inflated binding, so inflation comes first.
    initListeners();
    // With the dialog not cancelable and outside touches blocked, only the two buttons can end it,
    // and only cancel dismisses it.
    setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
    return binding.getRoot();
  }

  public void setArgCommunicator(Communicator communicator) {
    this.communicator = communicator;
  }
}
