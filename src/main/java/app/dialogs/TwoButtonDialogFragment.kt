/*
 * Shows a fixed layout with two clickable views that report to a caller-supplied
 * DialogButtonListener: titleText triggers onNegativeClick and labelOne triggers onPositiveClick.
 * It takes no arguments and has no factory. dialogButtonClickListeners must be assigned before
 * either view is clicked, or the access throws.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding.DetailsBinding

/**
 * Dialog fragment with two action buttons.
 */
class TwoButtonDialogFragment : DialogFragment() {
    lateinit var fragmentBinding: DetailsBinding
    lateinit var dialogButtonClickListeners: DialogButtonListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.layout_forgot_pin_dialog, container, false)

        // Clearing the window background leaves only the inflated layout visible as the dialog's
        // surface.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        fragmentBinding.titleText.setOnClickListener { handleFirstClick(it) }
        fragmentBinding.labelOne.setOnClickListener { handleSecondClick(it) }

        return fragmentBinding.root
    }

    /**
     * Neither handler dismisses the dialog; that is left to the listener.
     */
    private fun handleFirstClick(view: View) {
        dialogButtonClickListeners.onNegativeClick()
    }

    private fun handleSecondClick(view: View) {
        dialogButtonClickListeners.onPositiveClick()
    }
}
