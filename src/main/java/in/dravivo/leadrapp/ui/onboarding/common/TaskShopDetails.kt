/*
 * Holds fixed, nullable shop strings; business_type, monthly_turnover and size each have a
 * separate _value companion.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskShopDetails(val business_type: String?, val business_type_value: String?, val closed_on: String?, val closing_time: String?, val monthly_turnover: String?, val monthly_turnover_value: String?, val name: String?, val opening_time: String?, val size: String?, val size_value: String?,val urn: String?)
