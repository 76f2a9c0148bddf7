/*
 * Pairs a partner with one attribute key and its value.
 */
package `in`.dravivo.network.responses

data class PartnerAttributesList(
    val partner: String,
    val attrkey: String,
    val attrValue: String
)
