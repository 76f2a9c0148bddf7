/*
 * Describes one bank branch as read from JSON, with each property bound to its snake_case key
 * through Gson's SerializedName, so a property can be renamed without changing the wire name.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

data class GetBranchDetailsResponse(

        @SerializedName("address")
        var address: String,

        @SerializedName("city")
        var city: String,

        @SerializedName("branch_name")
        var branchName: String,

        @SerializedName("bank_name")
        var bankName: String,

        @SerializedName("ifsc_code")
        var ifscCode: String,

        @SerializedName("district")
        var district: String,

        @SerializedName("state")
        var state: String
) : BaseResponse()
