/*
 * Holds one attribute key-value pair and an eKYC flag kept as a string, all Serializable.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class KycDetails(
    val attr_key: String,
    val attr_value: String,
    val is_ekyc_done: String
): Serializable
