/*
 * Holds one page of a branch listing, with the branch entries and the paging values, all kept as
 * strings.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

/**
 * totalCount is filled from the number_of_records key.
 */
data class GetBranchListDetailsResponse (
        @SerializedName("offset")
        var offset: String,

        @SerializedName("number_of_records")
        var totalCount: String,

        @SerializedName("branch_list")
        var branchList: List<BranchList>,

        @SerializedName("page_size")
        var pageSize: String
) : BaseResponse()
