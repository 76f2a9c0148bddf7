/*
 * Serializable record in which every field is a nullable String, so each may be absent.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class AgentList(
    val id: String?,
    val first_name: String?,
    val middle_name: String?,
    val last_name: String?,
    val mobile_number: String?,
    val created_on: String?
): Serializable
