package app.dialogs

/** The one-button error dialog is InfoDialogFragment. */
typealias GenericErrorDialog = InfoDialogFragment
