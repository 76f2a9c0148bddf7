/*
 * Serializable agent record in which only last_name and middle_name accept null; middle_name is
 * typed Any.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class AgentDesc(
    val agent_id: Int,
    val first_name: String,
    val last_name: String?,
    val middle_name: Any?,
    val role_code: String,
    val mobile_number: String,
    val shop_name: String
): Serializable
