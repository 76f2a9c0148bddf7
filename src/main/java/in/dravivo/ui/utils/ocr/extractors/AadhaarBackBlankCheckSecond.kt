/*
 * Returns true when the text is empty or contains only whitespace.
 */
package `in`.dravivo.ui.utils.ocr.extractors

internal object AadhaarBackBlankCheckSecond : (String) -> Boolean {
	override fun invoke(Business_Data: String): Boolean {
		return Business_Data.isBlank()
	}
}
