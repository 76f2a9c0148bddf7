/*
 * Callback contract with one method for each of a dialog's two buttons.
 */
package app.dialogs

interface DialogButtonListener {
    fun onPositiveClick()
    fun onNegativeClick()
}
