/*
 * Holds one bank branch's address, name and IFSC code, each bound to an identically named JSON
 * key.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data
class BranchList(
        @SerializedName("address")
        var address: String,
        @SerializedName("name")
        var name:String,
        @SerializedName("ifsc")
        var ifsc: String

)
