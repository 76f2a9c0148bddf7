/*
 * Passes only its message to BaseException, with no document details attached.
 */
package `in`.dravivo.ui.utils.ocr.helpers

class UnknownStatusException(message: String?) : BaseException(message)
