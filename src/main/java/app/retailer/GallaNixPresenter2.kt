/*
 * Drives a VanLoadView's QR and virtual-account screens. It fetches pending requests, the wallet
 * balance and the agent's own details from the API service, and reads reject reasons and
 * permissions from local data. The only state is redirectToMyQrCode. navigateToQrCode sets it just
 * before its request goes out, and the agent-details branch reads it to choose between the full
 * details screen and the status screen. onSuccessResponse hides the loading indicator, then
 * dispatches on the URL suffix through an else-if chain. onErrorResponse hides the indicator and
 * shows failureMsg for every call alike.
 */
package app.retailer

import android.util.Log
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.AgentDetailsResponse
import `in`.dravivo.network.requests.NearbyAgentsDetailsRequest
import `in`.dravivo.network.requests.wallet.ActorAccountTxnBalanceRequest
import `in`.dravivo.network.requests.wallet.GallaNixRequestType
import `in`.dravivo.network.requests.wallet.GallaNixRequestsRequest
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.responses.wallet.GallaNixRequestsResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.util.database.daos.MasterDataDao
import `in`.dravivo.util.database.daos.PermissionDao
import `in`.dravivo.util.database.tables.MasterDataModel
import io.realm.RealmResults
import contracts.QrCodeView
import contracts.VanLoadView
import app.common.Constants
import util.PreferenceUtil

class GallaNixPresenter2(apiService: APIService?, private val view: VanLoadView) : BaseApiHandler(apiService), QrCodeView {

    /**
     * Holds the choice from the latest navigateToQrCode call. If that method runs twice before the
     * first response arrives, both responses are routed by the second value.
     */
    private var redirectToMyQrCode: Boolean = false

    override fun openQrScanner() {
        view.showLoading()
        // Only PENDING requests are asked for, using the raw value of that GallaNixRequestType
        // entry.
        val status = GallaNixRequestType.PENDING.rawValue
        val request = GallaNixRequestsRequest.Request(
            handle_type = "MSISDN",
            handle_value = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"),
            status = status
        )

        val requestObject = GallaNixRequestsRequest(view.context)
        requestObject.request = request
        apiService.getGallaNixRequest(getNewObserver(), requestObject)
    }

    /**
     * No network call is made: the denied permission's code is looked up in the local permission
     * table, and the result goes to the view.
     */
    override fun onPermissionDenied(permission: String) {
        view.showPermission(PermissionDao.findPermissionByCode(permission))
    }

    override fun openQrCode() {
        // Unlike openQrScanner, this does not call showLoading, though both callbacks still call
        // hideLoading when the call completes.
        val request = ActorAccountTxnBalanceRequest(view.context, PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"), Constants.msisdnKey)
        request.headers.functionCode = "DEFAULT"
        request.headers.functionSubCode = "DEFAULT"
        apiService.getWalletBalance(getNewObserver(), request)
    }

    override fun hideQrCode() {
        // Reads master data of type REJECT_REASONS from the local Realm database and hands the
        // live RealmResults straight to the view; no request is sent.
        val reRejectReasons: RealmResults<MasterDataModel> = MasterDataDao.findByType("REJECT_REASONS")
        view.showMasterData(reRejectReasons)
    }

    override fun navigateToQrCode(redirectToMyQrCodeScreen: Boolean) {
        val request = NearbyAgentsDetailsRequest(view.context)

        // Headers are assigned field by field after construction, so these values replace the
        // object's own settings; retryCount is sent as the string "0".
        request.headers.clientCode = "Dravivo"
        request.headers.operationMode = "SELF"
        request.headers.runMode = "REAL"
        request.headers.actorType = "CUSTOMER"
        request.headers.functionSubCode = "MINIMAL-ATTRIBUTE"
        request.headers.retryCount = "0"

        request.request.handle_type = "MSISDN"
        request.request.handle_value = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")

        // Stored before the call is issued, so the flag is already set when the getAgentDetails
        // branch reads it.
        this.redirectToMyQrCode = redirectToMyQrCodeScreen

        apiService.getNearbyAgentDetails(getNewObserver(), request)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        view.showFailure(apiCompletionObject.failureMsg)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val url: String = apiCompletionObject.url
        if (url.endsWith("getActorAccountBalance")) {
            val responseObject: ActorGallaNixBalanceResponse = view.gson.fromJson(apiCompletionObject.responseString, ActorGallaNixBalanceResponse::class.java)
            view.showBalance(responseObject)
        }
        else if (url.endsWith("getAgentDetails")) {
            val response = view.gson.fromJson(apiCompletionObject.responseString, AgentDetailsResponse::class.java)
            // The virtual account number and the corporate name and code are saved to preferences
            // before either view method runs. They are therefore stored whichever screen is chosen
            // below.
            PreferenceUtil.setStringSharedPreference(view.context, "VAN", response.agent_details.virtual_account_number)
            PreferenceUtil.setStringSharedPreference(view.context, "CORPORATE_NAME", response.corporate_details.name)
            PreferenceUtil.setStringSharedPreference(view.context, "CORPORATE_CODE", response.corporate_details.code)
            // Only the ALLOWED_QR_DEPOSIT attribute is kept. If the response has no such key, the
            // value saved by an earlier response stays in preferences unchanged.
            for ((key, value) in response.corporate_attributes) {
                if (key == "ALLOWED_QR_DEPOSIT") {
                    PreferenceUtil.setStringSharedPreference(view.context, "ALLOWED_QR_DEPOSIT", value)
                }
            }
            Log.d("TAG", "onSuccessResponse: ")

            // When true, the view gets the VAN with the corporate name and code; when false, the
            // status view gets the VAN alone.
            if (redirectToMyQrCode)
                view.showVanDetails(
                    van = response.agent_details.virtual_account_number,
                    name = response.corporate_details.name,
                    code = response.corporate_details.code
                )


            else {
                view.showVanStatus(response.agent_details.virtual_account_number)
            }
        }
        else if (url.endsWith("getGallaNixRequests")) {
            val responseObject: GallaNixRequestsResponse = view.gson.fromJson(apiCompletionObject.responseString, GallaNixRequestsResponse::class.java)
            view.showLoadRequests(responseObject)
        }

    }


}
