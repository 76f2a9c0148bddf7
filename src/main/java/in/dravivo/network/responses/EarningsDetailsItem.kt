/*
 * Holds one earnings row that Gson reads from JSON, with each field bound to its key through
 * @SerializedName.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data class EarningsDetailsItem(
    @SerializedName("transaction_label")
    var transactionLabel: String   ,
    @SerializedName("transaction_code")
    var transactionCode: String  ,
    @SerializedName("amount")
    var amount: String
)
