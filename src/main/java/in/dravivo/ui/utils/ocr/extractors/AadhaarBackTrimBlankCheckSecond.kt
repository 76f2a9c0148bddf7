/*
 * Trims the text, then reports whether nothing but whitespace remains.
 */
package `in`.dravivo.ui.utils.ocr.extractors

internal object AadhaarBackTrimBlankCheckSecond : (String) -> Boolean {
	override fun invoke(Business_Data: String): Boolean {
		return Business_Data.trim().isBlank()
	}
}
