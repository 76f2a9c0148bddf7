/*
 * Shows a borderless, untitled dialog whose layout is inflated through data binding, and passes a
 * tap on its titleText view to a ConfirmDialogListener as onConfirm. The caller must set
 * dialogButtonClickListeners before the first tap, because reading a lateinit property that was
 * never set throws.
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

class ConfirmDialogFragment : DialogFragment() {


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
        // The binding is assigned here, so fragmentBinding cannot be read before onCreateView
        // runs.
        fragmentBinding = DataBindingUtil.inflate(inflater, 2131558728, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the window gets its content, and onCreateView comes
        // before that point.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        fragmentBinding.titleText.setOnClickListener(::onButtonClicked)

        return fragmentBinding.root
    }
}
