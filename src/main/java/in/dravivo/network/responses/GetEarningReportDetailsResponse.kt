/*
 * Holds the earnings detail rows and their total, mapped by Gson from the earnings_details and
 * total_earnings keys.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

/**
 * Both properties are non-null here, and the total stays a String.
 */
data class GetEarningReportDetailsResponse(
        @SerializedName("earnings_details")
        var earningsDetails: List<EarningsDetailsItem>,
        @SerializedName("total_earnings")
        var totalEarnings: String
) : BaseResponse()
