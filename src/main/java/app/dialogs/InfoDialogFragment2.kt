/*
 * Shows a title and a description, read from the arguments that newInstance fills, with one button
 * that calls onDismiss on the listener field. The caller must assign dialogButtonClickListeners
 * before the button is clicked, and the dialog is dismissed whenever the fragment pauses.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding.InfoRowBinding

/**
 * Dialog fragment that displays title, description, and single action button.
 */
class InfoDialogFragment2 : DialogFragment() {
    lateinit var fragmentBinding: InfoRowBinding
    lateinit var dialogButtonClickListeners: ErrorDialogListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error_internet, container, false)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // arguments!! throws if the fragment was built without newInstance, and a missing key
        // yields an empty string.
        val title = arguments!!.getString("title", "")
        val description = arguments!!.getString("desc", "")

        fragmentBinding.amountText.text = title
        fragmentBinding.titleText.text = description
        dialog?.setCanceledOnTouchOutside(false)

        fragmentBinding.subtitleText.setOnClickListener { handleButtonClick(it) }

        return fragmentBinding.root
    }

    /**
     * Because the dialog is dismissed on pause, it does not survive the app going to the
     * background.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    private fun handleButtonClick(view: View) {
        // The button does not dismiss the dialog itself and leaves that to the listener.
        dialogButtonClickListeners.onDismiss()
    }

    companion object {
        fun newInstance(title: String, desc: String): InfoDialogFragment2 {
            return InfoDialogFragment2().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("desc", desc)
                }
            }
        }
    }
}
