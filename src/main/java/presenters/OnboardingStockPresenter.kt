/*
 * Drives the onboarding stock screen through four requests: a purchase (quote or real), the stock
 * wallet balance, the role's price list and a local permission lookup. The mode of the latest buy
 * call is kept in one field, and onSuccessResponse reads it back to route the purchase reply.
 * Replies are told apart only by the ending of their URL. Replies whose URL matches none of the
 * three endings are dropped.
 */
package presenters

import android.util.Base64
import app.common.Constants
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.BuyOnboardingStocksRequest
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.requests.wallet.ActorAccountTxnBalanceRequest
import `in`.dravivo.network.responses.BuyOnboardingDetailsResponse
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.util.database.daos.PermissionDao
import util.PreferenceUtil
import utils.AmountFormatter2
import views.OnboardingStockView

/**
 * Buying onboarding stock (IDs): a TRIAL run quotes the charge, the real run with the MPIN buys.
 * Also the stock balance, the price list for the user's role and the screen's permissions.
 */
class OnboardingStockPresenter(apiService: APIService, private val view: OnboardingStockView) : BaseApiHandler(apiService) {

    /**
     * Set on every buy call, so a reply is routed by the mode of the most recent call, not the one
     * that produced it.
     */
    private var trial = false

    /**
     * Null when no mobile number is stored, because PreferenceUtil.getString returns null for
     * unset keys.
     */
    private fun mobile() = PreferenceUtil.getString(view.context, "MOBILE_NUMBER")

    fun buyOnboardingStock(runMode: String, quantity: String, encodedMpin: String?) {
        trial = runMode == "TRIAL"
        // Trial requests carry only the mobile number. Real ones add the encoded MPIN, where a
        // null MPIN is sent as an empty string.
        val agent = if (trial) BuyOnboardingStocksRequest.AgentDetailsRunModeTrail(Constants.msisdnKey, mobile())
        else BuyOnboardingStocksRequest.AgentDetailsRunModeReal(Constants.mpinKey, encodedMpin ?: "", Constants.msisdnKey, mobile())
        // generateRequestId never repeats within the process, so each purchase attempt gets its
        // own reference.
        val request = BuyOnboardingStocksRequest(view.context, AmountFormatter2.generateRequestId(), quantity, agent)
        request.headers.runMode = runMode
        apiService.buyOnboardingStock(newObserver, request)
    }

    /** Base64 of the PIN pad's bytes; a missing PIN throws NullPointerException. */
    fun encodeMpin(mpin: ByteArray?): String = Base64.encodeToString(mpin!!, Base64.DEFAULT)

    /**
     * A local lookup with no network call; the view gets the result at once, possibly null.
     */
    fun checkPermission(code: String) = view.onPermissionLoaded(PermissionDao.findPermissionByCode(code))

    fun fetchCodeMaster(roleCode: String?) {
        val request = GetBulkCodeMasterRequest(view.context)
        // Asks for the single ONBOARDING_STOCK_PRICE list, narrowed by the role code, which may be
        // null.
        request.request.codeMasterList = arrayListOf(GetBulkCodeMasterRequest.QueryList("ONBOARDING_STOCK_PRICE", roleCode))
        apiService.getBulkCodeMaster(newObserver, request)
    }

    fun fetchWalletBalance() {
        val request = ActorAccountTxnBalanceRequest(view.context, mobile(), Constants.msisdnKey)
        request.headers.functionCode = "DEFAULT"
        request.headers.functionSubCode = "ONBOARDING_STOCK_WALLET"
        request.headers.actorType = "CUSTOMER"
        apiService.getWalletBalance(newObserver, request)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        val url = apiCompletionObject.url
        val body = apiCompletionObject.responseString
        when {
            // The same endpoint answers both modes, so the trial flag chooses between the charge
            // quote and the completed purchase.
            url.endsWith("buyOnboardingStocks") -> {
                val response = view.gson.fromJson(body, BuyOnboardingDetailsResponse::class.java)
                if (trial) view.onChargeDetailsLoaded(response) else view.onBuyOnboardingDetails(response)
            }
            url.endsWith("getActorAccountBalance") ->
                view.onWalletBalanceLoaded(view.gson.fromJson(body, ActorGallaNixBalanceResponse::class.java))
            url.endsWith("getBulkDatatypeMaster") ->
                view.onCodeMasterLoaded(view.gson.fromJson(body, GetBulkCodeMasterResponse::class.java))
        }
    }

    /**
     * Every failure, whatever the request, reaches the view as its failure message alone.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject) = view.onError(apiCompletionObject.failureMsg)
}
