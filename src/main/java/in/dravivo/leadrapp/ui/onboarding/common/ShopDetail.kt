/*
 * Shop record in which turnover, business type and size each carry a paired value string; only
 * gstin and closedOn may be null.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class ShopDetail(
        val shopPhotoUrn: String,
        val name: String,
        val gstin: String?,
        val monthlyTurnover: String,
        val monthlyTurnoverValue: String,
        val businessType: String,
        val businessTypeValue: String,
        val openingTime: String,
        val closingTime: String,
        val closedOn: String?,
        val size: String,
        val sizeValue: String
)
