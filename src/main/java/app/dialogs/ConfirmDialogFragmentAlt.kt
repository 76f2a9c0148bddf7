/*
 * Inflates a data-binding dialog with a transparent background and no title bar. Tapping titleText
 * calls onConfirm on the listener. That listener is lateinit, so the host must set it before the
 * dialog can be tapped.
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
import app.databinding.HeaderBinding

class ConfirmDialogFragmentAlt: DialogFragment() {

    lateinit var fragmentBinding: HeaderBinding

    lateinit var dialogButtonClickListeners: ConfirmDialogListener

    private fun onButtonClicked(view: View) {
        dialogButtonClickListeners.onConfirm()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // fragmentBinding is only usable after this assignment, so any access from an earlier
        // lifecycle call throws.
        fragmentBinding = DataBindingUtil.inflate(inflater, 2131558728, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        fragmentBinding.titleText.setOnClickListener(::onButtonClicked)

        return fragmentBinding.root
    }

}
