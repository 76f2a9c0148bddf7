/*
 * Returns true when the trimmed text matches AADHAAR_IGNORABLE_KEYS under verifyOn with ends-with
 * matching, or contains "Address" in any letter case.
 */
package `in`.dravivo.ui.utils.ocr.extractors

import `in`.dravivo.ui.utils.ocr.helpers.NPConstants
import `in`.dravivo.ui.utils.ocr.helpers.trimSpace
import `in`.dravivo.ui.utils.ocr.helpers.verifyOn

internal object AadhaarBackRetrieveAddressCheck : (String) -> Boolean {
	override fun invoke(first: String): Boolean {
		return NPConstants.Aadhaar.AADHAAR_IGNORABLE_KEYS.verifyOn(null, first.trimSpace(), withEndsWith = true) || first.contains("Address", true)
	}
}
