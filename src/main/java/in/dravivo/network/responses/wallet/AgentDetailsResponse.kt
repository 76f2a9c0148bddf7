/*
 * Models a response that extends BaseResponse with a list of agent addresses, each nesting its
 * contact details.
 */
package `in`.dravivo.network.responses.wallet

import `in`.dravivo.network.base.BaseResponse

class AgentDetailsResponse(
        val agentAddressDetails: List<AgentAddressDetails>
) : BaseResponse() {
    /**
     * Every field, pincode and id included, is a non-null String, and property names keep their
     * snake_case form.
     */
    data class AgentAddressDetails(
            val pincode: String,
            val city: String,
            val locality: String,
            val contact_details: ContactDetails,
            val type: String,
            val type_value: String,
            val address_line_1: String,
            val geocoded_lat_long: String,
            val id: String,
            val address_line_2: String,
            val state: String,
            val landmark: String,
            val geo_hierarchy_element_id: String
    )

    /**
     * Mobile number and country code are held as separate values.
     */
    data class ContactDetails(
            val mobile_number: String,
            val mobile_country_code: String
    )
}
