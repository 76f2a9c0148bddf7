/*
 * Pairs one attribute key with its value; neither field accepts null.
 */
package `in`.dravivo.network.responses

data class CorporateList (
    val attrkey: String,
    val attrValue: String)
