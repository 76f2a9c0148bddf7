/*
 * Closes the given info dialog when its dismiss callback fires, used as its button listener.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment

class DismissListener(private val dialog: InfoDialogFragment) : ErrorDialogListener {


    override fun onDismiss() {
        dialog.dismiss()
    }

}
