/*
 * Shows a message dialog with a title, a message, a confirm button and an optional cancel button,
 * all read from the arguments bundle that the two factory methods fill. onCreateView inflates the
 * layout, applies the window and cancel settings, binds the texts and wires both clicks, and
 * onResume then sizes the window. Each click reports to the listener given through setListener, if
 * any, and then dismisses the dialog while dismissOnClick is true.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding.ProfileCardBinding

/**
 * Custom alert dialog fragment with confirmation and optional cancel buttons.
 */
class AlertDialogFragment : DialogFragment() {
    private lateinit var fragmentBinding: ProfileCardBinding
    private var listener: DialogClickListener<AlertDialogFragment>? = null
    /**
     * These flags are applied to the dialog in onCreateView: by default a touch outside does not
     * close it, while the back button does.
     */
    private var canceledOnTouchOutside = false
    private var cancelable = true
    private var dismissOnClick = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.layout_dialog_message, container, false)

        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.setCancelable(cancelable)

        // Title and message are required, and a missing key throws NullPointerException with the
        // given text; both factories always supply them.
        val title = arguments?.getString("bundle_title", null) ?: throw NullPointerException("Title is null")
        val message = arguments?.getString("bundle_message", null) ?: throw NullPointerException("Message is null")
        // "PROCEED" is used only when the key is absent, which neither factory allows.
        val okButtonText = arguments?.getString("bundle_ok_text", "PROCEED")
        val cancelButtonText = arguments?.getString("bundle_cancel_text", null)

        // The cancel button is bound to titleText and is hidden when there is no cancel text. So
        // newInstance yields a single button, and so does newInstanceWithCancel with an empty
        // negativeText.
        if (cancelButtonText.isNullOrEmpty()) {
            fragmentBinding.titleText.visibility = View.GONE
        } else {
            fragmentBinding.titleText.visibility = View.VISIBLE
            fragmentBinding.titleText.text = cancelButtonText
        }

        fragmentBinding.secondaryText.text = title
        fragmentBinding.subtitleText.text = message
        fragmentBinding.primaryText.text = okButtonText

        // With no listener set, a click only dismisses the dialog.
        fragmentBinding.primaryText.setOnClickListener { handleOkClick(it) }
        fragmentBinding.titleText.setOnClickListener { handleCancelClick(it) }

        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        applyDialogLayout()
    }

    fun setListener(onDialogClickListener: DialogClickListener<AlertDialogFragment>) {
        this.listener = onDialogClickListener
    }

    private fun handleOkClick(view: View) {
        listener?.onConfirm(this)
        if (dismissOnClick) dismiss()
    }

    private fun handleCancelClick(view: View) {
        listener?.onCancel(this)
        if (dismissOnClick) dismiss()
    }

    private fun applyDialogLayout() {
        // This runs in onResume, when the window is attached. On a display 1080 pixels wide the
        // dialog becomes 810 pixels wide, and its height wraps the content. runCatching swallows
        // any exception, which leaves the default layout in place.
        runCatching {
            val window = dialog?.window
            val size = Point()
            val display = window?.windowManager?.defaultDisplay
            display?.getSize(size)

            val width = size.x
            window?.setLayout((0.75 * width).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
        }
    }

    companion object {
        fun newInstance(title: String, description: String, buttonText: String): AlertDialogFragment {
            return AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle_title", title)
                    putString("bundle_message", description)
                    putString("bundle_ok_text", buttonText)
                }
            }
        }

        fun newInstanceWithCancel(title: String, message: String, okButtonText: String = "PROCEED", negativeText: String): AlertDialogFragment {
            return AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle_title", title)
                    putString("bundle_message", message)
                    putString("bundle_ok_text", okButtonText)
                    putString("bundle_cancel_text", negativeText)
                }
            }
        }
    }
}
