/*
 * Dialog callback that reports confirmation and cancellation as separate events.
 */
package app.dialogs

 interface ConfirmDialogListener2{
    fun onConfirm()

    fun onCancel()
}
