/*
 * Holds one address as non-null string fields, plus address_hierarchy as a list of strings.
 */
package `in`.dravivo.network.responses

data class AddressDetails(
    val address_hierarchy: List<String>,
    val address_line_1: String,
    val address_line_2: String,
    val address_type: String,
    val address_type_value: String,
    val pincode: String
)
