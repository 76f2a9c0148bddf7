/*
 * Shows a message dialog with an OK button and an underlined "Contact Us" link. The message comes
 * from the "TEXT" argument. OK passes the tap to the listener's onDismiss and does not close the
 * dialog itself. The link opens ContactSupportDetailsActivity when the fragment has a context.
 */
package app.dialogs

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding.ContactUsBinding
import `in`.dravivo.leadrapp.ui.home.ContactSupportDetailsActivity

class ContactUsDialogFragment : DialogFragment() {

    lateinit var fragmentBinding: ContactUsBinding

    lateinit var dialogButtonClickListeners: ErrorDialogListener

    private fun onConfirmClicked(view: View) {
        dialogButtonClickListeners.onDismiss()
    }

    private fun onContactUsClicked(view: View) {
        // Taps that arrive after the fragment is detached find no context and do nothing.
        context?.let {
            ContactSupportDetailsActivity.launch(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error_msg_contact_us, container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Throws if the fragment has no arguments bundle. If the "TEXT" key is missing, the
        // message is an empty string.
        val message = arguments!!.getString("TEXT", "")
        fragmentBinding.tvMessage.text = message
        // Touches outside the dialog do not close it, so the user must act on the dialog itself.
        dialog?.setCanceledOnTouchOutside(false)

        fragmentBinding.btnOk.setOnClickListener(::onConfirmClicked)



        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Html.fromHtml turns the <u> markup into an underline span.
        fragmentBinding.tvContactUs.text = Html.fromHtml("<u>Contact Us</u>")
        fragmentBinding.tvContactUs.setOnClickListener(::onContactUsClicked)
    }
}
