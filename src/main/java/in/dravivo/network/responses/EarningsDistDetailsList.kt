/*
 * Uses the same eight JSON keys as the earnings transaction row, but declares every field
 * non-null, including distributorName.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

/**
 * The amount is kept as a String, so it must be parsed before any arithmetic.
 */
data class EarningsDistDetailsList(
    @SerializedName("transaction_code")
    var transactionCode: String   ,
    @SerializedName("amount")
    var amount: String   ,
    @SerializedName("distributor_name")
    var distributorName: String  ,
    @SerializedName("retailer_name")
    var retailerName: String  ,
    @SerializedName("shop_name")
    var shopName: String   ,
    @SerializedName("retailer_handle_value")
    var retailerHandleValue: String  ,
    @SerializedName("transaction_label")
    var transactionLabel: String  ,
    @SerializedName("distributor_handle_value")
    var distributorHandleValue: String
)
