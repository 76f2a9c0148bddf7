/*
 * Writes the given string into the shared list at a fixed Index; an out-of-range Index throws.
 */
package `in`.dravivo.ui.utils.ocr.extractors

import kotlin.jvm.internal.Ref

internal class AadhaarBackStoreElement(private val executableUniqueArray: Ref.ObjectRef<MutableList<String>>, private val Index: Int) : (String) -> Unit {
	override fun invoke(Business_Data: String) {
		executableUniqueArray.element[Index] = Business_Data
	}
}
