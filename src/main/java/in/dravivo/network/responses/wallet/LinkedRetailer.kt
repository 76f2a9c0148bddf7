package `in`.dravivo.network.responses.wallet

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dravivo.network.base.BaseResponse

import kotlinx.parcelize.Parcelize

/**
 * The class that defines the model of the Linked Retailers.
 *
 * [LinkedRetailer]
 * @property id is the id of the retailer
 * @property name is the name of the retailer
 * @property phoneNumber is the phoneNumber of the retailer
 * @property mainWalletBalance is the main wallet balance of the retailer
 * @property shopName is the shopname of the retailer
 * @property cashoutBalance is the main cashout balance of the retailer.
 * @property isBalanceFetched is the flag telling whether the balances have been fetched
 * @property dataStatus is the fetch status of the retailer's data
 */
@Parcelize
data class LinkedRetailer(
    val id: Int,
    val name: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("mainWalletBalance")
    var mainWalletBalance: String,
    @SerializedName("shopName")
    val shopName: String,
    @SerializedName("cashoutBalance")
    var cashoutBalance: String,
    var isBalanceFetched: Boolean = false,
    var dataStatus: RetailerStatus = RetailerStatus.FETCHING
) : BaseResponse(), Parcelable
