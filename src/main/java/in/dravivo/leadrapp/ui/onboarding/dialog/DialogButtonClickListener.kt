/*
 * Callbacks for the continue, retry, close and cancel actions of a dialog.
 */
package `in`.dravivo.leadrapp.ui.onboarding.dialog

interface DialogButtonClickListener {
    fun onContinue()
    fun onRetry()
    fun onClose()
    fun onCancel()
}
