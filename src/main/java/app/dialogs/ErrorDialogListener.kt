package app.dialogs

/**
 * The one button of an info/error dialog was tapped.
 */
interface ErrorDialogListener {
    fun onDismiss()
}
