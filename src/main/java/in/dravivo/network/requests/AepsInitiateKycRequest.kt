/*
 * Wraps an immutable Request payload in a BaseRequest subclass, passing the Context up without
 * storing it. Only assistor_details and partner_id are required, while agent_details and
 * auth_details default to null and may be omitted.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class AepsInitiateKycRequest(
    val request: Request,
    context: Context
) : BaseRequest(context) {

    data class Request(
        val assistor_details: AssistorDetails,
        val partner_id: String,
        val agent_details: AgentDetails? = null,
        val auth_details: AuthDetails? = null
    )

    data class AssistorDetails(
        val actor_type: String,
        val handle_type: String,
        val handle_value: String
    )

    /**
     * Only email is optional here; every other agent field, pan and aadhaar included, must be
     * supplied.
     */
    data class AgentDetails(
        val actor_type: String,
        val handle_type: String,
        val handle_value: String,
        val gender: String,
        val dob: String,
        val shop_name: String,
        val email: String? = null,
        val pan: String,
        val aadhaar: String
    )

    data class AuthDetails(
        val auth_type: String,
        val auth_value: String,
        val auth_token: String
    )
}
