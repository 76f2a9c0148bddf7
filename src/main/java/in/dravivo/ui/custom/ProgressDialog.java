/*
 * Full-screen DialogFragment that inflates progress_dialog through data binding and paints its
 * loading layout in the primary color.
 */
package in.dravivo.ui.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import in.dravivo.ui.R;
import in.dravivo.ui.databinding.ProgressDialogBinding;

/*
 * Full-screen loading dialog.
 */

public class ProgressDialog extends DialogFragment {
    private ProgressDialogBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style has to be set before the dialog is created, so it goes ahead of
        // super.onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field so onViewCreated can reach layoutLoading.
        binding = DataBindingUtil.inflate(inflater, R.layout.progress_dialog, container, false);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips the background color when the dialog has no window.
        if (getDialog().getWindow() == null) return;

        binding.layoutLoading.setBackgroundColor(getResources().getColor(R.color.color_primary));
    }
}
