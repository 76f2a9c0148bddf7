/*
 * Groups integer perform-type constants, with a negative sentinel for the unknown case.
 */
package `in`.dravivo.ui.utils.ocr.helpers

object CustomCodes {

    object PerformType {
        const val QR_CODE_WITH_OCR_VALUE = 5000
        const val UNKNOWN_VALUE = -1
    }
}
