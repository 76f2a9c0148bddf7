package app.dialogs

/**
 * Base click listener interface for dialog actions.
 */
interface DialogClickListener<T> {
    /**
     * Receives the clicked dialog. AlertDialogFragment passes itself.
     */
    fun onConfirm(value: T)
    fun onCancel(value: T)
}
