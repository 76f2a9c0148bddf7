/*
 * Stock expiry details list on top of the shared base response.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

data class OnboardingStockExpiryDetailsResponse(
        @SerializedName("stock_expiry_details")
        var stockExpiryDetails: ArrayList<StockExpiryDetails>)
    : BaseResponse()
