/*
 * Carries an earnings report: a nullable list of earnings details and the total earnings as text,
 * bound by Gson.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

/**
 * Because earningsDetails is nullable, callers must null-check it before iterating.
 */
data class GetEarningsReportResponse(

        @SerializedName("earnings_details")
        var earningsDetails: List<EarningsDetails> ? ,

        @SerializedName("total_earnings")
        var totalEarnings: String
) : BaseResponse()
