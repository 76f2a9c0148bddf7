/*
 * Describes one earnings transaction as Gson reads it from JSON. It pairs the distributor's and
 * retailer's names and handles, and the shop name, with a transaction code, label and amount.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Only distributorName is nullable, so a null or missing distributor_name is modelled in the type.
 */
data class EarningsDetailsList(
    @SerializedName("transaction_code")
    var transactionCode: String  ,
    @SerializedName("amount")
    var amount: String  ,
    @SerializedName("distributor_name")
    var distributorName: String?,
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
