/*
 * Shows a confirmation dialog that can be left only through its confirm view or the back key.
 * onCreateDialog builds the Dialog with a back handler that finishes the host activity.
 * onCreateView inflates the binding, clears the window's background and title, blocks cancelling
 * and wires the click. A click calls the ConfirmListener in dialogButtonClickListeners, which the
 * caller must assign before that happens, and then dismisses.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.RowLayoutBinding

class ConfirmDialog : DialogFragment() {

    lateinit var fragmentBinding : RowLayoutBinding
    lateinit var dialogButtonClickListeners: ConfirmListener

    /**
     * The listener is notified first and the dismiss comes after, so the callback runs while the
     * dialog is still showing.
     */
    private fun onConfirmClick(view: View) {
        dialogButtonClickListeners?.onConfirm()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(activity!!, theme) {
            // Back press closes the hosting activity instead of the dialog
            override fun onBackPressed() {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = DataBindingUtil.inflate(inflater, 2131558786, container, false)
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCanceledOnTouchOutside(false)
            isCancelable = false
        }


        fragmentBinding.textViewPrimary.setOnClickListener(View.OnClickListener {
            onConfirmClick(it)
        })
        return fragmentBinding.root
    }

    interface ConfirmListener {
        fun onConfirm()
    }

}
