/*
 * Gson binds a paged earnings reply to this class, matching each JSON key through its
 * @SerializedName annotation.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

/**
 * Offset, counts and totals are kept as String, so any paging math must parse them first.
 */
data class EarningDistResponse(
    @SerializedName("offset")
    var offset: String,
    @SerializedName("total_earnings")
    var totalEarnings : String,
    @SerializedName("total_count")
    var totalCount : String,
    @SerializedName("earnings_details")
    var earningsDetails : List<EarningsDetailsDistList>,
    @SerializedName("page_size")
    var pageSize : String
) : BaseResponse()
