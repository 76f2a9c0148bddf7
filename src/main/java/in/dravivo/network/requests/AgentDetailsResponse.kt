/*
 * Bundles an agent's details, address list, account list, corporate and role data, and a
 * response_status into one immutable value.
 */
package `in`.dravivo.network.requests

import `in`.dravivo.network.responses.ResponseStatus

/**
 * Sections typed Any or List<Any> carry no structure, so callers must cast them; no field is
 * nullable, so each must be supplied at construction.
 */
data class AgentDetailsResponse(
    val agent_account_details: List<AgentAccountDetail>,
    val agent_address_details: List<AgentAddressDetail>,
    val agent_details: AgentDetails,
    val agent_document_details: List<Any>,
    val attributes: Any,
    val base_office_address_details: Any,
    val corporate_details: CorporateDetails,
    val partner_details: Any,
    val product_details: Any,
    val response_status: ResponseStatus,
    val role_details: RoleDetails,
    val corporate_attributes: List<CorporateAttributes>
)
