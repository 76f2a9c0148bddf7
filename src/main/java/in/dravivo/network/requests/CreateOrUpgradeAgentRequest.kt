/*
 * Defines the request bodies for an agent creation and upgrade flow as a sealed hierarchy, so code
 * matching on a CreateOrUpgradeAgentRequest can handle all six cases exhaustively with a when
 * expression. Each case is an immutable data class that nests its own payload types for agent,
 * address, document, shop and partner details. Nested types are scoped to their case, so
 * same-named classes such as L2.DocumentDetail and L3.DocumentDetail are unrelated and cannot be
 * used in place of each other.
 */
package `in`.dravivo.network.requests

sealed class CreateOrUpgradeAgentRequest {

    data class GenerateOTP(
        val handleValue: String
    ) : CreateOrUpgradeAgentRequest() {
        /**
         * This is declared in the body rather than the constructor, so it is always "MSISDN",
         * cannot be set by callers, and is left out of equals, hashCode, toString and copy.
         */
        val handleType: String = "MSISDN"
    }

    data class ValidateOTP(
        val handleValue: String,
        val otp: String
    ) : CreateOrUpgradeAgentRequest() {
        /**
         * As with GenerateOTP, only handleValue and otp decide equality, so two requests with the
         * same pair are equal whatever handleType holds.
         */
        val handleType: String = "MSISDN"
    }

    data class L1(
        val handleValue: String,
        val agentDetails: AgentDetails
    ) : CreateOrUpgradeAgentRequest() {
        val handleType: String = "MSISDN"

        data class AgentDetails(
            val firstName: String,
            val middleName: String?,
            val lastName: String,
            val officeId: String,
        )
    }

    /**
     * Unlike L1 and L4, this case has no handleType, so its identity rests only on the fields
     * inside agentDetails.
     */
    data class L2(
        val agentDetails: AgentDetail,
        val addressDetails: List<AddressDetail>,
        val documentDetails: List<DocumentDetail>,
    ) : CreateOrUpgradeAgentRequest() {

        data class AgentDetail(
            val firstName: String,
            val middleName: String?,
            val lastName: String,
            val officeId: String,
            val agentId: String,
            val dob: String,
            val fatherName: String,
            val gender: String,
        )

        /**
         * Here locality and landmark default to an empty string and may be omitted, while L3's
         * AddressDetail requires callers to pass both.
         */
        data class AddressDetail(
            val type: String,
            val address_line_1: String,
            val address_line_2: String,
            val locality: String = "",
            val landmark: String = "",
            val geoHierarchyElementId: String,
            val geocodedLatLong: String,
            val pincode: String
        )

        /**
         * Both lists default to a new empty list, so a document with no attributes or files can be
         * built without passing them.
         */
        data class DocumentDetail(
            val type: String,
            val purpose: String,
            val identifier: String,
            val urn: String,
            val code: String,
            val documentAttributes: List<DocumentAttribute> = listOf(),
            val documentFiles: List<DocumentFile> = listOf(),
        )

        data class DocumentAttribute(
            val attrKey: String,
            val attrValue: String,
        )

        data class DocumentFile(
            val fileNumber: String,
            val fileName: String,
        )
    }

    /**
     * Property names here are snake_case, for example agent_details and attr_key, while the other
     * cases use camelCase for equivalent data.
     */
    data class L4(
        val agent_details: AgentDetails,
        val documentDetails: List<DocumentDetail>,
        val partnerDetails: List<PartnerDetails>,
    ) : CreateOrUpgradeAgentRequest() {
        val handleType: String = "MSISDN"

        data class AgentDetails(val agent_id: String,)

        data class PartnerDetails(val txn_type: String, val partner_attributes: List<PartnerAttributes>)

        /**
         * Both fields are nullable, so a partner attribute may carry a key with no value or a
         * value with no key.
         */
        data class PartnerAttributes(
            val attr_key: String?,
            val attr_value: String?
        )

        /**
         * This has the same fields as L2's DocumentDetail, but code and urn are in the opposite
         * order, so positional construction must follow this class's order.
         */
        data class DocumentDetail(
            val type: String,
            val purpose: String,
            val identifier: String,
            val code: String,
            val urn: String,
            val documentAttributes: List<DocumentAttribute> = listOf(),
            val documentFiles: List<DocumentFile> = listOf(),
        )

        data class DocumentAttribute(
            val attr_key: String,
            val attr_value: String,
        )

        data class DocumentFile(
            val fileNumber: String,
            val fileName: String,
        )
    }

    data class L3(
        val agentDetails: AgentDetails,
        val addressDetails: List<AddressDetail>,
        val shopDetails: ShopDetail
    ) : CreateOrUpgradeAgentRequest() {

        /**
         * email is the only nullable field, so every other agent field must be supplied.
         */
        data class AgentDetails(
            val agentId: String,
            val email: String?,
            val preferredLanguage: String,
            val preferredLanguageValue: String,
            val urn: String
        )

        data class AddressDetail(
            val type: String,
            val address_line_1: String,
            val address_line_2: String,
            val locality: String,
            val landmark: String,
            val geoHierarchyElementId: String,
            val geocodedLatLong: String,
            val pincode: String
        )

        /**
         * Unlike the L2 and L4 document types, this one has no urn field.
         */
        data class DocumentDetail(
            val type: String,
            val purpose: String,
            val identifier: String,
            val code: String,
            val documentAttributes: List<DocumentAttribute> = listOf(),
            val documentFiles: List<DocumentFile> = listOf(),
        )

        data class DocumentAttribute(
            val attrKey: String,
            val attrValue: String,
        )

        data class DocumentFile(
            val fileNumber: String,
            val fileName: String,
        )

        /**
         * closedOn is the only nullable field, so a shop can be described without a closing day.
         */
        data class ShopDetail(
            val name: String,
            val size: String,
            val sizeValue: String,
            val monthlyTurnover: String,
            val monthlyTurnoverValue: String,
            val businessType: String,
            val businessTypeValue: String,
            val openingTime: String,
            val closingTime: String,
            val closedOn: String?,
            val urn: String
        )
    }

    data class ConsentCheckList(
        val handleValue: String,
        val agentDetails: AgentDetails
    ) : CreateOrUpgradeAgentRequest() {
        val handleType: String = "MSISDN"

        /**
         * Only the agent id is carried here, next to the handle value of the enclosing request.
         */
        data class AgentDetails(val agentId: String)
    }
}
