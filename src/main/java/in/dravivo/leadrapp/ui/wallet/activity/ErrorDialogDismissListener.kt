/*
 * Implements ErrorDialogListener so that when the dialog reports a dismiss, the InfoDialogFragment
 * given to it closes.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment

class ErrorDialogDismissListener(val dialog: InfoDialogFragment) : ErrorDialogListener {
    override fun onDismiss() {
        dialog.dismiss()
    }
}
