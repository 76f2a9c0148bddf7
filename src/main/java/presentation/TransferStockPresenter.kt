/*
 * Sends two requests through apiService, and both share newObserver, so one pair of callbacks
 * handles every reply. loadBalance asks for the user's onboarding-stock wallet balance.
 * transferStock debits the user, named by the stored mobile number and the encrypted MPIN, and
 * credits the agent's mobile number. onSuccessResponse picks the response type from the end of the
 * reply's URL.
 */
package presentation

import android.util.Base64
import app.common.Constants
import contract.TransferStockView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.TransferOnboardingStockRequest
import `in`.dravivo.network.requests.wallet.ActorAccountTxnBalanceRequest
import `in`.dravivo.network.responses.AgentDesc
import `in`.dravivo.network.responses.TransferOnboardingStockResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.utils.APICompletionObject
import util.PreferenceUtil
import utils.AmountFormatter2

/**
 * Transfers onboarding stock (IDs) from the user to a sub-distributor, with the user's MPIN, and
 * reads the user's stock balance.
 */
class TransferStockPresenter(apiService: APIService, private val view: TransferStockView) : BaseApiHandler(apiService) {

    /**
     * Read from preferences on every call, so a change to the stored number applies to the next
     * request.
     */
    private fun mobile() = PreferenceUtil.getString(view.context, "MOBILE_NUMBER")

    fun loadBalance() {
        val request = ActorAccountTxnBalanceRequest(view.context, mobile(), Constants.msisdnKey)
        // These headers select the onboarding-stock wallet rather than the default one.
        request.headers.functionCode = "DEFAULT"
        request.headers.functionSubCode = "ONBOARDING_STOCK_WALLET"
        request.headers.actorType = "CUSTOMER"
        apiService.getWalletBalance(newObserver, request)
    }

    fun transferStock(agent: AgentDesc, quantity: String, encryptedMpin: String) {
        // Only the debit side carries the MPIN; the credit side names the agent by mobile number
        // alone.
        val debit = TransferOnboardingStockRequest.DebitPartyDetails(Constants.msisdnKey, mobile(), Constants.mpinKey, encryptedMpin)
        val credit = TransferOnboardingStockRequest.CreditPartyDetails(Constants.msisdnKey, agent.mobile_number)
        // A new request id is generated on each call, so every attempt is a separate request.
        apiService.transferOnboardingStocks(newObserver,
            TransferOnboardingStockRequest(view.context, quantity, AmountFormatter2.generateRequestId(), debit, credit))
    }

    /** Base64 of the PIN pad's bytes, which EnterMpinActivity has encrypted with the MPIN key; a missing PIN throws NullPointerException. */
    fun encryptMpin(mpin: ByteArray?): String = Base64.encodeToString(mpin!!, Base64.DEFAULT)

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        val body = apiCompletionObject.responseString
        // A reply whose URL matches neither ending is dropped without notifying the view.
        if (apiCompletionObject.url.endsWith("transferOnboardingStocks"))
            view.onTransferSuccess(view.gson.fromJson(body, TransferOnboardingStockResponse::class.java))
        else if (apiCompletionObject.url.endsWith("getActorAccountBalance"))
            view.onBalanceLoaded(view.gson.fromJson(body, ActorGallaNixBalanceResponse::class.java))
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) = view.onError(apiCompletionObject.failureMsg)
}
