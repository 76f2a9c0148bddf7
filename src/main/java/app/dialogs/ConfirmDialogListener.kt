package app.dialogs

/**
 * The confirm button of ConfirmDialogFragment was tapped.
 */
interface ConfirmDialogListener {
    fun onConfirm()
}
