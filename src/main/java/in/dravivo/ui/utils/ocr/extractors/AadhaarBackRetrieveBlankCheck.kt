/*
 * Returns true when the line is empty or contains only whitespace.
 */
package `in`.dravivo.ui.utils.ocr.extractors

internal object AadhaarBackRetrieveBlankCheck : (String) -> Boolean {
	override fun invoke(first: String): Boolean {
		return first.isBlank()
	}
}
