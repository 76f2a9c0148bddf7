/*
 * Type error that carries only a message, so its document details stay null.
 */
package `in`.dravivo.ui.utils.ocr.helpers

class IllegalTypeException(message: String?) : BaseException(message)
