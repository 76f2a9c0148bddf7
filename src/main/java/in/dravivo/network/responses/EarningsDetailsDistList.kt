/*
 * One earnings row of EarningDistResponse, naming the distributor and retailer sides of a
 * transaction with its code, label and amount.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Amount stays a String, so parse it before adding rows together.
 */
data class EarningsDetailsDistList(
    @SerializedName("transaction_code")
    var transactionCode: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("distributor_name")
    var distributorName: String,
    @SerializedName("retailer_name")
    var retailerName: String,
    @SerializedName("shop_name")
    var shopName: String,
    @SerializedName("retailer_handle_value")
    var retailerHandleValue: String,
    @SerializedName("transaction_label")
    var transactionLabel: String,
    @SerializedName("distributor_handle_value")
    var distributorHandleValue: String
)
