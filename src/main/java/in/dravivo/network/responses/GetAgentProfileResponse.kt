/*
 * Holds an agent profile reply; SerializedName maps the JSON keys eSign_flag and user_type_code
 * onto camel-case properties, while other properties keep their names.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data class GetAgentProfileResponse(
    val responseStatus: ResponseStatus,
    val corporateAttributeList: List<CorporateList>,
    val partnerAttributesList: List<PartnerAttributesList>,
    val promptTerms: String,
    @SerializedName("eSign_flag")
    val eSignFlag: Boolean,
    @SerializedName("user_type_code")
    val userTypeCode: String,
    val agentId: String
)
