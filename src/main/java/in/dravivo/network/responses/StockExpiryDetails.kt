/*
 * Pairs a stock quantity with its expiry date string, which Gson reads from expiry_date.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data class StockExpiryDetails(

    var quantity: Int,

    @SerializedName("expiry_date")
    var expiryDate : String

)
