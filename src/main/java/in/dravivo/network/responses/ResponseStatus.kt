/*
 * Serializable code, message and status, reused by several of the response types above.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class ResponseStatus(
    val code: String,
    val message: String,
    val status: String
):Serializable
