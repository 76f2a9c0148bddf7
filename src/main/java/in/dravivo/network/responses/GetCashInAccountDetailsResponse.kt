/*
 * Carries a list of remitter account entries together with their total count, which is kept as
 * text rather than a number.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

data class GetCashInAccountDetailsResponse (
        @SerializedName("total_count")
        var totalCount: String,

        @SerializedName("remitter_account_info_detail_list")
        var remitterAccountInfoDetailList: List<AccountDetails>
): BaseResponse()
