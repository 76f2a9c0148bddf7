/*
 * Holds one page of distributor earnings as a BaseResponse; SerializedName maps the snake_case
 * JSON keys to camelCase properties, and offset, page_size and total_count are held as strings.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

data class EarningDistDetailsResponse(
        @SerializedName("offset")
        var offset: String,
        @SerializedName("total_earnings")
        var totalEarnings: String,
        @SerializedName("total_count")
        var totalCount: String,
        @SerializedName("earnings_details")
        var earningsDetails: List<EarningsDistDetailsList>,
        @SerializedName("page_size")
        var pageSize: String
) : BaseResponse()
