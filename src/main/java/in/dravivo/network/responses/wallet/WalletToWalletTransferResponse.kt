/*
 * Carries the data of a wallet-to-wallet transfer response as a BaseResponse subclass. It has
 * seven String fields that default to empty, plus three nested data classes for role, agent and
 * corporate data whose fields all default to null.
 */
package `in`.dravivo.network.responses.wallet

import `in`.dravivo.network.base.BaseResponse

/**
 * The three nested-object parameters have no defaults and are non-nullable, so every construction
 * must supply them.
 */
class WalletToWalletTransferResponse(

    val base_office_address_details: String = "",

    val attributes: String = "",

    val partner_details: String = "",

    val agent_account_details: String = "",

    val product_details: String = "",

    val agent_document_details: String = "",

    val agent_address_details: String = "",

    val role_details: RoleDetails,

    val agent_details: AgentDetails,

    val corporate_details: CorporateDetails
):BaseResponse(){
    /**
     * An absent value stays null; is_implicit and the ids are held as text, not as Boolean or
     * number.
     */
    data class RoleDetails(

        val permission_code_list: String? = null,

        val code: String? = null,

        val name: String? = null,

        val parent_role_id: String? = null,

        val id: String? = null,

        val is_implicit: String? = null
    )
    /**
     * Many entries come in pairs, such as type and type_value, each held separately; nothing here
     * links or checks one against the other.
     */
    data class CorporateDetails(

        val parent_corporate_id: String? = null,

        val code: String? = null,

        val status_value: String? = null,

        val type: String? = null,

        val business_registration_authority_value: String? = null,

        val parent_agent_name: String? = null,

        val trade_license_issuing_authority_value: String? = null,

        val business_registration_number: String? = null,

        val business_type_value: String? = null,

        val base_office_id: String? = null,

        val nature_of_business: String? = null,

        val base_office_name: String? = null,

        val business_type: String? = null,

        val trade_license_issuing_authority: String? = null,

        val parent_corporate_code: String? = null,

        val age_of_business: String? = null,

        val business_registration_authority: String? = null,

        val classification_value: String? = null,

        val nature_of_business_value: String? = null,

        val business_registration_country_value: String? = null,

        val classification: String? = null,

        val type_value: String? = null,

        val parent_agent_code: String? = null,

        val parent_corporate_name: String? = null,

        val name: String? = null
    )
    /**
     * As a data class it compares and hashes by all fields; dob and photo_urn are plain strings
     * with no format checked.
     */
    data class AgentDetails(

        val gender: String? = null,

        val father_name: String? = null,

        val dob: String? = null,

        val last_name: String? = null,

        val id: String? = null,

        val salutation: String? = null,

        val middle_name: String? = null,

        val first_name: String? = null,

        val photo_urn: String? = null
    )
}
