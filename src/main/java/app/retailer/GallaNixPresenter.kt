/*
 * Drives approving and rejecting a GallaNix request and reports each outcome to the view.
 * approveCashIn builds a cash-in request from assistor and actor details and sends it with
 * APPROVE/TOPUP headers. rejectLoadRequest sends an update with DEFAULT/REJECT headers. Each
 * action shows loading before sending, and both replies come back through onSuccessResponse or
 * onErrorResponse, which hide loading and branch on the suffix of the completed URL. On success
 * the body is parsed with the view's Gson into the response type that matches that URL.
 */
package app.retailer

import contracts.GallaNixRequestView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.wallet.UpdateGallaNixRequestsRequest
import `in`.dravivo.network.requests.wallet.WalletDisCashInRequest
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.UpdateGallaNixRequestsResponse
import `in`.dravivo.network.responses.wallet.GallaNixRequest
import `in`.dravivo.network.utils.APICompletionObject
import app.common.Constants
import utils.AmountFormatter2
import util.PreferenceUtil
import java.util.Locale

class GallaNixPresenter constructor(
    apiService: APIService?,
    private val view: GallaNixRequestView
) : BaseApiHandler(apiService) {


    /**
     * Loading is hidden before the branch, so the indicator is cleared on every failure whichever
     * handler then runs.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val url = apiCompletionObject.url
        // cashIn failures get their own view handler. Every other URL, including
        // updateGallaNixRequest, goes to showFailure.
        if (url.endsWith("cashIn")) {
            view.showCashInError(apiCompletionObject.failureMsg)
        } else {
            view.showFailure(apiCompletionObject.failureMsg)
        }
    }

    /**
     * A reply from updateGallaNixRequest is parsed as UpdateGallaNixRequestsResponse and one from
     * cashIn as CashInResponse. A successful reply from any other URL is reported through
     * showFailure with the completion object's failure message.
     */
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val url = apiCompletionObject.url

        if (url.endsWith("updateGallaNixRequest")) {
            val response = view.gson.fromJson(
                apiCompletionObject.responseString,
                UpdateGallaNixRequestsResponse::class.java
            )
            view.showLoadRequestUpdate(response)
        } else if (apiCompletionObject.url.endsWith("cashIn")) {
            val response = view.gson.fromJson(
                apiCompletionObject.responseString,
                CashInResponse::class.java
            )
            view.showCashInStatus(response)
        } else {
            view.showFailure(apiCompletionObject.failureMsg)
        }
    }

    /**
     * requestId goes first into the request, authValue into the assistor details after the mpin
     * key, and handleValue into the actor details. amount is reformatted to two decimals before
     * sending.
     */
    fun approveCashIn(
        requestId: String,
        authValue: String,
        handleValue: String,
        amount: String
    ) {
        view.showLoading()

        // The assistor's identifier is the mobile number read from shared preferences under
        // MOBILE_NUMBER, paired with the agent and msisdn keys. The same stored number is read
        // again for the reference.
        val assistorDetails =
            WalletDisCashInRequest.AssistorDetails(
                Constants.agentKey,
                Constants.msisdnKey,
                PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"),
                Constants.mpinKey,
                authValue
            )

        // The actor side carries only the agent and msisdn keys plus handleValue, with no auth
        // value.
        val actorDetails =
            WalletDisCashInRequest.ActorDetails(
                Constants.agentKey,
                Constants.msisdnKey,
                handleValue
            )
        // Arguments are positional, so their order must match the constructor. The reference is
        // own mobile + "_" + epoch millis. The amount is sent with two decimals, e.g. "150"
        // becomes "150.00" and "7.5" becomes "7.50", always with a decimal point.
        val request = WalletDisCashInRequest.Request(
            requestId,
            assistorDetails,
            actorDetails,
            "CASH",
            Constants.assistedKey,
            PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER") +
                    "_" + System.currentTimeMillis(),
            AmountFormatter2.generateRequestId().toString(),
            // Falls back to the raw amount when it can't be parsed
            runCatching { String.format(Locale.US, "%1.2f", amount.toDouble()) }.getOrElse { amount }
        )

        // Headers are set on the wrapper after construction and before the call below.
        val walletDisCashInRequest =
            WalletDisCashInRequest(request, view.context)
        walletDisCashInRequest.headers.functionCode = "APPROVE"
        walletDisCashInRequest.headers.functionSubCode = "TOPUP"

        // The outcome reaches the handlers above through newObserver and is matched there by URL
        // suffix.
        apiService.approveGallaNixRequest(
            newObserver,
            walletDisCashInRequest
        )
    }

    /**
     * Builds an UpdateGallaNixRequestsRequest from the request's id and the remarks, and tags it
     * DEFAULT/REJECT.
     */
    fun rejectLoadRequest(
        gallaNixRequest: GallaNixRequest,
        remarks: String?
    ) {
        view.showLoading()

        // Throws if gallaNixRequest.id is null. A null remarks value is passed through as is.
        val request = UpdateGallaNixRequestsRequest.Request(
            gallaNixRequest.id!!, remarks
        )
        // Unlike the cash-in wrapper, the body is assigned after construction rather than passed
        // to the constructor.
        val gallaNixRequestRequest = UpdateGallaNixRequestsRequest(view.context)
        gallaNixRequestRequest.request = request
        gallaNixRequestRequest.headers.functionCode = "DEFAULT"
        gallaNixRequestRequest.headers.functionSubCode = "REJECT"
        apiService.updateGallaNixRequest(
            newObserver,
            gallaNixRequestRequest
        )

    }

    companion object
}
