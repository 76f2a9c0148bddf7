/*
 * Serializable holder of an application id with a status, code and reason.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class PrerequisiteStatus(
    val reason: String,
    val code: String,
    val applicationId: String,
    val status: String
):Serializable
