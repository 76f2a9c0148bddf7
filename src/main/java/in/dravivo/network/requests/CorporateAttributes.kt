/*
 * Holds one corporate attribute as a string key with its string value.
 */
package `in`.dravivo.network.requests

data class CorporateAttributes(val attr_key: String, val attr_value: String)
