/*
 * Holds one corporate record from a wallet network response, filled by Gson from JSON whose keys
 * match the @SerializedName strings exactly. Because each key is fixed by its annotation, renaming
 * a Kotlin property leaves the JSON mapping unchanged, while editing an annotation string changes
 * which key is read. Several fields come in pairs, such as status with status_value and type with
 * type_value, and both fields of a pair are read as separate keys.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so Kotlin's non-null checks never run. A
 * key missing from the JSON leaves its String property null despite the non-null type, and leaves
 * id or base_office_id at 0. The data class's equals, hashCode and copy cover every constructor
 * property.
 */
data class Corporate_details (

	@SerializedName("parent_corporate_id") val parent_corporate_id : String,
	@SerializedName("code") val code : String,
	@SerializedName("status_value") val status_value : String,
	@SerializedName("type") val type : String,
	@SerializedName("business_registration_authority_value") val business_registration_authority_value : String,
	@SerializedName("parent_agent_name") val parent_agent_name : String,
	@SerializedName("trade_license_issuing_authority_value") val trade_license_issuing_authority_value : String,
	@SerializedName("business_registration_number") val business_registration_number : String,
	@SerializedName("business_type_value") val business_type_value : String,
	@SerializedName("base_office_id") val base_office_id : Int,
	@SerializedName("nature_of_business") val nature_of_business : String,
	@SerializedName("base_office_name") val base_office_name : String,
	@SerializedName("business_type") val business_type : String,
	@SerializedName("trade_license_issuing_authority") val trade_license_issuing_authority : String,
	@SerializedName("parent_corporate_code") val parent_corporate_code : String,
	@SerializedName("id") val id : Int,
	@SerializedName("age_of_business") val age_of_business : String,
	@SerializedName("business_registration_authority") val business_registration_authority : String,
	@SerializedName("classification_value") val classification_value : String,
	@SerializedName("nature_of_business_value") val nature_of_business_value : String,
	@SerializedName("business_registration_country_value") val business_registration_country_value : String,
	@SerializedName("classification") val classification : String,
	@SerializedName("type_value") val type_value : String,
	@SerializedName("parent_agent_code") val parent_agent_code : String,
	@SerializedName("parent_corporate_name") val parent_corporate_name : String,
	@SerializedName("business_registration_country") val business_registration_country : String,
	@SerializedName("parent_agent_id") val parent_agent_id : String,
	@SerializedName("base_office_code") val base_office_code : String,
	@SerializedName("annual_turnover") val annual_turnover : String,
	@SerializedName("shop_photo_document_code") val shop_photo_document_code : String,
	@SerializedName("trade_license_number") val trade_license_number : String,
	@SerializedName("parent_id") val parent_id : String,
	@SerializedName("name") val name : String,
	@SerializedName("trade_license_expiry_date") val trade_license_expiry_date : String,
	@SerializedName("tax_identification_number") val tax_identification_number : String,
	@SerializedName("status") val status : String
)
