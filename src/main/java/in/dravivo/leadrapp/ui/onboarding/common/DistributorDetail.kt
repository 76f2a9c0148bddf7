/*
 * Carries a distributor's personal profile, with every field nullable so a partly filled record
 * can still be built.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

/**
 * Unlike the other classes here, it does not implement Serializable, and its properties keep
 * snake_case names.
 */
data class DistributorDetail(
    val office_id: String?,
    val urn: String?,
    val gender: String?,
    val dob: String?,
    val highest_qualification: String?,
    val highest_qualification_value: String?,
    val preferred_mode_of_usage: String?,
    val last_name: String?,
    val middle_name: String?,
    val first_name: String?,
    val email_id: String?,
    val preferred_language: String?,
    val preferred_language_value: String?,
    val fathers_name: String?
)
