/*
 * Pairs a code with a status string; implements java.io.Serializable.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class DataCaptureStatus(
    val code: String,
    val status: String
): Serializable
