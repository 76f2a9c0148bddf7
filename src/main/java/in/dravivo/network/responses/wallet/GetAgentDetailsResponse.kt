/*
 * Models the agent details reply as Gson fills it from JSON, with each property bound to its
 * snake_case key by @SerializedName and the class extending BaseResponse.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName

import `in`.dravivo.network.base.BaseResponse

/**
 * Role, corporate and agent details and the address list map to typed models, while the other
 * sections, such as attributes and product details, are held as plain strings.
 */
data class GetAgentDetailsResponse(
    @SerializedName("role_details")
    val role_details: Role_details,
    @SerializedName("base_office_address_details")
    val base_office_address_details: String,
    @SerializedName("corporate_details")
    val corporate_details: Corporate_details,
    @SerializedName("attributes")
    val attributes: String,
    @SerializedName("partner_details")
    val partner_details: String,
    @SerializedName("agent_account_details")
    val agent_account_details: String,
    @SerializedName("agent_details")
    val agent_details: Agent_details,
    @SerializedName("product_details")
    val product_details: String,
    @SerializedName("agent_document_details")
    val agent_document_details: String,
    @SerializedName("agent_address_details")
    val agent_address_details: List<Agent_address_details>
) : BaseResponse()
