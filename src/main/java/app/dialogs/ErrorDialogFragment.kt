/*
 * Shows a one-message dialog built on CardInfoBinding and reports a tap on its subtitle view to an
 * ErrorDialogListener through onDismiss. onCreateView inflates the layout, stores the binding,
 * writes the "TEXT" argument into the title and wires the tap. The caller must set arguments and
 * call setButtonListeners before the user taps, because both are read without checks and the
 * listener is lateinit.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.CardInfoBinding

class ErrorDialogFragment : DialogFragment() {

    private lateinit var fragmentBinding: CardInfoBinding
    private lateinit var dialogButtonClickListeners: ErrorDialogListener

    fun setButtonListeners(okButtonListener: ErrorDialogListener) {
        dialogButtonClickListeners = okButtonListener
    }

    fun setBinding(binding: CardInfoBinding) {
        fragmentBinding = binding
    }
    fun getBinding(): CardInfoBinding = this.fragmentBinding
    fun getButtonListeners(): ErrorDialogListener = this.dialogButtonClickListeners


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<CardInfoBinding>(
            inflater,
            2131558573,
            container,
            false
        )
        setBinding(binding)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Throws if the fragment was created without arguments; a missing "TEXT" key yields an
        // empty title.
        val args = arguments!!
        val text = args.getString("TEXT", "")
        fragmentBinding.titleText.text = text

        dialog?.setCanceledOnTouchOutside(false)

        fragmentBinding.subtitleText.setOnClickListener(View.OnClickListener(function = fun(view) {
            return onPositiveClick(view)
        }))

        return fragmentBinding.root
    }

    /**
     * The fragment never calls dismiss itself, so the listener's onDismiss is the only effect of
     * the tap.
     */
    private fun onPositiveClick(view: View) {
        getButtonListeners().onDismiss()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
