/*
 * Holds the same paged earnings fields as EarningDistResponse, but its rows are typed as
 * EarningsDetailsList.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

/**
 * Gson sets properties reflectively, so an absent JSON key can leave a non-null property holding
 * null.
 */
data class EarningRetailerResponse(
    @SerializedName("offset")
    var offset: String,
    @SerializedName("total_earnings")
    var totalEarnings : String,
    @SerializedName("total_count")
    var totalCount : String,
    @SerializedName("earnings_details")
    var earningsDetails : List<EarningsDetailsList>,
    @SerializedName("page_size")
    var pageSize : String
) : BaseResponse()
