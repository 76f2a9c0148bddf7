/*
 * Flags a line as ignorable when it has two or fewer characters, or when its trimmed form matches
 * AADHAAR_IGNORABLE_KEYS through verifyOn.
 */
package `in`.dravivo.ui.utils.ocr.extractors

import `in`.dravivo.ui.utils.ocr.helpers.NPConstants
import `in`.dravivo.ui.utils.ocr.helpers.trimSpace
import `in`.dravivo.ui.utils.ocr.helpers.verifyOn

internal object AadhaarFrontIgnorableCheck : (String) -> Boolean {
    override fun invoke(line: String): Boolean {
        return line.length <= 2 || NPConstants.Aadhaar.AADHAAR_IGNORABLE_KEYS.verifyOn(null, line.trimSpace())
    }
}
