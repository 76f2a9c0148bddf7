/*
 * Holds one corporate record as a flat set of read-only properties whose snake_case names follow
 * the keys they carry. Because it is a data class, equality, hashing, copy and toString are all
 * derived from every constructor property.
 */
package `in`.dravivo.network.requests

/**
 * Properties typed Any are non-nullable in Kotlin, so direct construction needs a non-null value
 * for each one, and reading them requires a cast or type check before use.
 */
data class CorporateDetails(
    val age_of_business: Any,
    val annual_turnover: Any,
    val base_office_code: String,
    val base_office_id: String,
    val base_office_name: String,
    val business_registration_authority: Any,
    val business_registration_authority_value: Any,
    val business_registration_country: Any,
    val business_registration_country_value: Any,
    val business_registration_number: Any,
    val business_type: String,
    val business_type_value: String,
    val classification: String,
    val classification_value: String,
    val code: String,
    val id: String,
    val name: String,
    val nature_of_business: Any,
    val nature_of_business_value: Any,
    val parent_agent_code: Any,
    val parent_agent_id: Any,
    val parent_agent_name: Any,
    val parent_corporate_code: Any,
    val parent_corporate_id: Any,
    val parent_corporate_name: Any,
    val parent_id: Any,
    val shop_photo_document_code: Any,
    val status: String,
    val status_value: String,
    val tax_identification_number: Any,
    val trade_license_expiry_date: Any,
    val trade_license_issuing_authority: Any,
    val trade_license_issuing_authority_value: Any,
    val trade_license_number: Any,
    val type: String,
    val type_value: String
)
