/*
 * Holds one retailer's profile as a data class: identity and contact text, onboarding,
 * prerequisite, KYC, document and address lists, and the response status that comes with it.
 */
package `in`.dravivo.network.responses

import java.util.ArrayList

/**
 * A nullable text field set to null stays null; it becomes an empty string only when a constructor
 * call leaves it out.
 */
data class RetailerDetailsHomeResponse(
val aadhaar: String? = "",
val additional_details: AdditionalDetails?,
val address_details: List<AddressDetail>,
val agent_photo_urn: String? = "",
val agent_shop_urn: String? = "",
val corp_code: String,
val data_capture_status: List<DataCaptureStatus>,
val dob: String? = "",
val document_details: List<DocumentDetail>,
val fathers_name: String? = "",
val id: String,
val mobile_number: String,
val name: String,
val onboarding_stage_status: List<OnboardingStageStatus>,
val pan: String? = "",
val prerequisite_status: List<PrerequisiteStatus>,
val response_status: ResponseStatus,
val shop_name: String? = "",
val kyc_details: List<KycDetails>,
val txn_type_status: ArrayList<TxnTypeStatus>,
val gender: String? = "")
