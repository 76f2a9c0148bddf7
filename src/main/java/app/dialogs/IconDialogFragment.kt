/*
 * Shows a dialog with an icon, a message and up to two tappable text views, built from the
 * arguments that newInstance packs into a Bundle. onCreateView reads those arguments and
 * configures a transparent, untitled window. onResume then resizes the window to most of the
 * display width. Taps are forwarded to an optional DialogClickListener before the dialog may
 * dismiss itself. The cancel and dismiss flags keep their initial values because nothing in this
 * class assigns them.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ItemBinding

class IconDialogFragment : DialogFragment() {

    private lateinit var fragmentBinding: ItemBinding
    private var clickListener: DialogClickListener<IconDialogFragment>? = null

    private var cancelable = true
    private var canceledOnTouchOutside: Boolean = false
    private var dismissOnClick = true

    /**
     * Sets the width to 85% of the default display width and the height to wrap content; a
     * 1080-pixel-wide display gives (1080 * 0.85).toInt() = 918. Any exception is swallowed by
     * runCatching, leaving the window at its default layout.
     */
    private fun sizeWindow() {
        runCatching {
            val window: Window? = dialog?.window
            val size = Point()
            val display: Display? = window?.windowManager?.defaultDisplay
            display?.getSize(size)
            val width = size.x
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.setLayout((width * 0.85).toInt(), height)
            window?.setGravity(Gravity.CENTER)
        }
    }

    companion object factory {
        fun newInstance(iconResId: Int, message: String, okButtonText: String, cancelButtonText: String): IconDialogFragment {
            val fragment = IconDialogFragment()
            val bundle = Bundle()

            bundle.putInt("bundle_icon", iconResId)
            bundle.putString("bundle_message", message)
            bundle.putString("bundle_try_text", okButtonText)
            bundle.putString("bundle_exit_text", cancelButtonText)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.fragmentBinding = DataBindingUtil.inflate(inflater, 2131558626, container, false)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.setCancelable(cancelable)

        // Missing arguments or a missing message throw. A missing icon gives -1, and when no ok
        // text is stored the text falls back to "TRY AGAIN".
        val args = arguments ?: throw NullPointerException("ICON is null")
        val icon = args.getInt("bundle_icon", -1)
        val message = args.getString("bundle_message", null) ?: throw NullPointerException("Message is null")
        val tryText = args.getString("bundle_try_text", "TRY AGAIN")
        val exitText = args.getString("bundle_exit_text", null)

        // The cancel text drives the second button: null or empty hides titleText, leaving a
        // single tappable view.
        if (exitText.isNullOrEmpty()) {
            fragmentBinding.titleText.visibility = View.GONE
        } else {
            fragmentBinding.titleText.visibility = View.VISIBLE
            fragmentBinding.titleText.text = exitText
        }

        fragmentBinding.iconView.setImageResource(icon)

        fragmentBinding.subtitleText.text = message
        fragmentBinding.valueText.text = tryText
        // Tapping valueText, which shows okButtonText, reaches onConfirm through onCancelClick.
        // Tapping titleText, which shows cancelButtonText, reaches onCancel through onOkClick.
        fragmentBinding.valueText.setOnClickListener { onCancelClick(it) }
        fragmentBinding.titleText.setOnClickListener { onOkClick(it) }

        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        sizeWindow()
    }


    /**
     * The listener receives this fragment before dismiss runs, and with no listener set the tap
     * only dismisses.
     */
    private fun onOkClick(view: View) {
        clickListener?.onCancel(this)
        if (dismissOnClick) {
            dismiss()
        }
    }

    private fun onCancelClick(view: View) {
        clickListener?.onConfirm(this)
        if (dismissOnClick) {
            dismiss()
        }

    }

    fun setClickListener(onDialogClickListener: DialogClickListener<IconDialogFragment>) {
        this.clickListener = onDialogClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
