/*
 * Builds a SummaryBinding dialog from a title and an optional description packed by newInstance,
 * hides valueView, and forwards a labelView tap to an ErrorDialogListener. setButtonListeners must
 * be called before a tap because the listener is lateinit. The fragment also needs the arguments
 * newInstance sets, since onCreateView reads them with !!. The title goes into footerView and the
 * description into titleView.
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

/**
 * One-button form of the SummaryBinding dialog. Only onDismiss is ever sent to the listener.
 */
class InfoDialogFragment : DialogFragment() {

    private lateinit var fragmentBinding: SummaryBinding
    private lateinit var dialogButtonClickListeners: ErrorDialogListener

    fun setButtonListeners(okButtonListener: ErrorDialogListener) {
        dialogButtonClickListeners = okButtonListener
    }

    fun setBinding(binding: SummaryBinding) {
        fragmentBinding = binding
    }
    
    companion object factory {
        fun newInstance(title: String, desc: String?): InfoDialogFragment {
            val fragment = InfoDialogFragment()
            val bundle = Bundle()

            bundle.putString("title", title)
            // A null desc is stored as null; onCreateView then shows an empty string, because
            // getString returns its default for a null value.
            bundle.putString("desc", desc)
            fragment.arguments = bundle

            return fragment
        }

        /**
         * Alias of newInstance taking the same arguments.
         */
        fun create(title: String, desc: String?) = newInstance(title, desc)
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

        fragmentBinding.valueView.visibility = View.GONE
        val args = arguments!!
        val title = args.getString("title", "")
        val message = args.getString("desc", "")
        fragmentBinding.footerView.text = title
        fragmentBinding.titleView.text = message

        dialog?.setCanceledOnTouchOutside(false)
        fragmentBinding.labelView.setOnClickListener(View.OnClickListener(function = fun(view) {
            return onPositiveClick(view)
        }))

        return fragmentBinding.root
    }
    fun getBinding(): SummaryBinding = this.fragmentBinding


    fun getButtonListeners(): ErrorDialogListener = this.dialogButtonClickListeners

    /**
     * Does not dismiss the dialog; the listener's onDismiss is the only effect of a tap.
     */
    private fun onPositiveClick(view: View) {
        getButtonListeners().onDismiss()

    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
