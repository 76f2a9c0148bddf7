/*
 * Groups personal and shop details into one Serializable value so the whole set can be passed
 * along together.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

/**
 * Property names match their keys directly, since there are no annotations; only pincode is
 * nullable, and it defaults to null when a caller leaves it out.
 */
data class AdditionalDetails(
        val date_of_marriage: String,
        val email: String,
        val highest_qualification: String,
        val marital_status: String,
        val monthly_turnover: String,
        val preferred_language: String,
        val shop_closed_on: String,
        val shop_closing_time: String,
        val shop_opening_time: String,
        val shop_size: String,
        var pincode:String?=null
) : Serializable
