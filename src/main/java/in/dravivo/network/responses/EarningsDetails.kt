/*
 * One earnings line read by Gson: a label, a code and an amount, all kept as text.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data class EarningsDetails(
    @SerializedName("transaction_label")
    var transactionLabel: String,
    @SerializedName("transaction_code")
    var transactionCode: String,
    @SerializedName("amount")
    var amount: String
)
