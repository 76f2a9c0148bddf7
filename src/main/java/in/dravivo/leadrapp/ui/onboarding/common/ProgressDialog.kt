/*
 * Shows a non-cancellable platform progress dialog inside a DialogFragment. create stores the
 * message in arguments, onCreateDialog reads it back to build the dialog, and updateMessage
 * changes the text later.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class ProgressDialog : DialogFragment() {
    private var progressDialog: android.app.ProgressDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = arguments?.getString(MESSAGE)
        progressDialog = android.app.ProgressDialog(requireContext())
        progressDialog!!.setMessage(message)
        progressDialog!!.setView(view)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        return progressDialog!!
    }

    /**
     * Skips the call when already added, so repeated show calls don't attach the fragment twice.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    /**
     * Does nothing until onCreateDialog has built the dialog.
     */
    fun updateMessage(message: String) = progressDialog?.setMessage(message)

    companion object {

        private val MESSAGE = "message"

        fun create(message: String): ProgressDialog {
            val verificationFragment = ProgressDialog()
            val bundle = Bundle()
            bundle.putString(MESSAGE, message)
            verificationFragment.arguments = bundle
            // The fragment-level flag stops back presses from dismissing the dialog.
            verificationFragment.isCancelable = false
            return verificationFragment
        }
    }
}
