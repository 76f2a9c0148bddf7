/*
 * Listener that closes the given info dialog when that dialog reports it was dismissed.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment

class LoadRequestDialogCallback(private val dialog: InfoDialogFragment) :
    ErrorDialogListener {
    override fun onDismiss() {
        dialog.dismiss()
    }
}
