/*
 * Builds a two-button SummaryBinding dialog from a title and a description packed by newInstance,
 * and routes taps to a ConfirmDialogListener2: labelView calls onConfirm and valueView calls
 * onCancel. onCreateView inflates the layout and stores the binding, puts the title into
 * footerView and the description into titleView, and turns off cancelling by outside touches.
 * setButtonListeners must run before any tap, since the lateinit listener is read unchecked. The
 * arguments must also be present, because they are read with !!.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.SummaryBinding

class MessageDialogFragment : DialogFragment() {

    private lateinit var fragmentBinding: SummaryBinding
    private lateinit var dialogButtonClickListeners: ConfirmDialogListener2


    fun setButtonListeners(okButtonListener: ConfirmDialogListener2) {
        dialogButtonClickListeners = okButtonListener
    }

    fun setBinding(binding: SummaryBinding) {
        fragmentBinding = binding
    }


    companion object factory {
        fun newInstance(title: String, desc: String): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            val bundle = Bundle()

            bundle.putString("title", title)
            bundle.putString("desc", desc)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<SummaryBinding>(
            inflater,
            2131558571,
            container,
            false
        )
        setBinding(binding)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val args = arguments!!
        val title = args.getString("title", "")
        val message = args.getString("desc", "")
        fragmentBinding.footerView.text = title
        fragmentBinding.titleView.text = message

        // Only outside touches are blocked; the dialog's cancelable flag is left unchanged.
        dialog?.setCanceledOnTouchOutside(false)
        fragmentBinding.labelView.setOnClickListener(View.OnClickListener(function = fun(view) {
            return onPositiveClick(view)
        }))

        fragmentBinding.valueView.setOnClickListener(View.OnClickListener(function = fun(view) {
            return onNegativeClick(view)
        }))

        return fragmentBinding.root
    }
    fun getBinding(): SummaryBinding = this.fragmentBinding


    fun getButtonListeners(): ConfirmDialogListener2 = this.dialogButtonClickListeners

    /**
     * Neither tap handler calls dismiss, so the dialog stays open unless something else closes it.
     */
    private fun onPositiveClick(view: View) {
        getButtonListeners().onConfirm()

    }

    private fun onNegativeClick(view: View) {
        getButtonListeners().onCancel()
    }
    


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
