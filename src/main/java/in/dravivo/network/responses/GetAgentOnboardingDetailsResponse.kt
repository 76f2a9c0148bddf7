/*
 * Holds the agent onboarding details reply as a sealed type extending BaseResponse, whose one
 * shown case, Default, bundles identity fields, media references, status lists and addresses.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

sealed class GetAgentOnboardingDetailsResponse : BaseResponse() {
    /**
     * Every property is non-null, so a reply lacking any field cannot be built through this
     * constructor.
     */
    data class Default(
        val id:String,
        val name:String,
        val fathers_name:String,
        val shop_name:String,
        val dob:String,
        val pan:String,
        val aadhaar:String,
        val mobile_number:String,
        val agent_photo_urn:String,
        val agent_shop_urn:String,
        val kyc_details:List<KycDetails>,
        val onboarding_stage_status:List<OnboardingStageStatus>,
        val data_capture_status:List<DataCaptureStatus>,
        val address_details:List<AddressDetail>,
        val prerequisite_status:List<PrerequisiteStatus>,
        val document_details:List<DocumentDetail>,
        val gender:String,
        val additional_details:AdditionalDetails
    ) : GetAgentOnboardingDetailsResponse()
}
