/*
 * Scan modes with integer codes; the properties below work out which extractors a mode runs and
 * which codes it covers.
 */
package `in`.dravivo.ui.utils.ocr.helpers

enum class PerformType(
    val rawValue: Int
) {
    QR_CODE(0x100),
    OCR(0x7),
    QR_CODE_WITH_OCR(0x1388),
    UNKNOWN(-0x1);

    companion object {
        /**
         * Built once, on first use: every mode except UNKNOWN by name, giving "QR_CODE, OCR,
         * QR_CODE_WITH_OCR".
         */
        val allPerformType by lazy {
            val list = PerformType.values().toMutableList()
            list.removeAll { it.isUnknown }
            list.joinToString(separator = ", ")
        }
    }

    val canPerformQRCodeExtractor: Boolean
        get() = this == QR_CODE || this == QR_CODE_WITH_OCR

    val canPerformTextExtractor: Boolean
        get() = this == OCR || this == QR_CODE_WITH_OCR

    /**
     * The combined mode gives four codes: both single-mode values plus 4096 and 8.
     */
    val performableCodes: IntArray
        get() = (if (this == QR_CODE_WITH_OCR)
            intArrayOf(QR_CODE.rawValue, OCR.rawValue, 4096, 8)
        else
            intArrayOf(rawValue))

    val isUnknown: Boolean
        get() = this == UNKNOWN

}
