/*
 * Records one past business experience as a serializable value; company name and turnover are
 * required, while experience and industry may be null.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

data class DisExperience(val companyName: String,
                         val annualTurnover: String,
                         val totalExperience: String?,
                         val industry: String?) : Serializable
