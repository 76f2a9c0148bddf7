/*
 * Shows a non-cancellable dialog where the user picks a reason for a new card from a spinner, and
 * reports the outcome to a Communicator. The spinner's change listener keeps reasonsCode current.
 * Submit validates the spinner and, if it passes and a communicator is set, sends the code in a
 * bundle under "SELECTED_REASON_FOR_NEW_CARD". Cancel reports a negative click with no bundle and
 * then dismisses. Submit does not dismiss, so the dialog stays open until something else closes
 * it.
 */
package in.dravivo.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import in.dravivo.ui.R;
import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.ClickOnlyEditText.Communicator;
import in.dravivo.ui.core.MaterialSpinner;
import in.dravivo.ui.databinding.DialogRequestNewCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestNewCardDialog extends DialogFragment {

  private DialogRequestNewCardBinding binding;
  private Communicator communicator;
  private Map<String, String> reasonsHashMap = new HashMap<>();
  private List<String> reasonsSpinnerItems = new ArrayList<>();
  /**
   * Null until the spinner first reports a change, so a bundle built before any selection carries
   * a null reason.
   */
  private String reasonsCode;
  private MaterialSpinner reasonsMaterialSpinner;

  private Bundle getValueBundle() {
    Bundle resultBundle = new Bundle();
    resultBundle.putString("SELECTED_REASON_FOR_NEW_CARD", reasonsCode);
    return resultBundle;
  }

  private void initListeners() {

    binding.cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (communicator != null) {
          // The negative callback gets a null bundle, so the receiver cannot read a reason on
          // cancel.
          communicator.onDialogNegativeClick(getTag(), DialogInterface.BUTTON_NEGATIVE, null);
        }
        dismiss();
      }
    });

    binding.submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onPositiveButtonClicked(view);
      }
    });

    binding.reasonSpinner.setOnSpinnerItemChanged(new AlternateSpinner.OnSpinnerItemChanged() {
      @Override
      public void onItemChanged(int adapterIndex, String selectedItem, String selectedItemCode) {
        reasonsCode = binding.reasonSpinner.getSelectedItemCode();
      }
    });

  }

  /**
   * The arguments bundle is empty, but setting it means getArguments() returns a non-null bundle.
   */
  public static RequestNewCardDialog newInstance() {
    Bundle args = new Bundle();
    RequestNewCardDialog fragment = new RequestNewCardDialog();
    fragment.setArguments(args);
    return fragment;
  }

  private void onNegativeButtonCLicked(View view) {
    communicator.onDialogNegativeClick(getTag(), DialogInterface.BUTTON_NEGATIVE, getValueBundle());
  }

  private void onPositiveButtonClicked(View view) {
    // validate() runs before the null check, so the spinner is validated even when no communicator
    // is set.
    if (binding.reasonSpinner.validate() && communicator != null) {
      communicator.onDialogPositiveClick(getTag(), DialogInterface.BUTTON_POSITIVE, getValueBundle());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_request_new_card, container, false);
    initListeners();
    // Together with the next line, this blocks back-press and outside-touch dismissal, leaving
    // cancel as the dialog's own way out.
    setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);

    return binding.getRoot();
  }

  /**
   * Kept only in a field, so it is lost when the framework recreates the fragment and must be set
   * again.
   */
  public void setArgCommunicator(Communicator communicator) {
    this.communicator = communicator;
  }

}
