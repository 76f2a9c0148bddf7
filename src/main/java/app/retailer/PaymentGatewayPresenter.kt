/*
 * Builds and sends three payment-gateway requests for the view: an order creation, a bulk
 * code-master lookup and a gateway cash-in, each with its own fixed header codes, through
 * apiService with newObserver. Both response overrides first hide the view's loading state. They
 * then pick what to show by the suffix of the completed call's URL and parse responseString with
 * view.gson into the matching response type. Only cash-in failures try to read a server message
 * from the body; other failures show failureMsg as it is.
 */
package app.retailer

import contracts.CashInOrderView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.CreateOrderRequest
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.requests.wallet.PaymentGatewayCashInRequest
import `in`.dravivo.network.responses.CreateOrderResponse
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.utils.APICompletionObject
import app.common.Constants
import utils.AmountFormatter2
import util.PreferenceUtil

class PaymentGatewayPresenter(apiService: APIService?, private val view: CashInOrderView) :
    BaseApiHandler(apiService) {

    /**
     * Sends the amount string exactly as given, with no formatting, together with a fixed provider
     * name. Its reply is handled by the createOrder branch of onSuccessResponse.
     */
    fun createOrder(amount: String) {
        val request = CreateOrderRequest(view.context, amount, "Razorpay")
        request.headers.functionCode = "DISTRIBUTOR"
        request.headers.functionSubCode = "TOPUP"
        request.headers.channelCode = "CUSTOMER_APP"
        request.headers.actorType = "AGENT"
        apiService.createOrder(newObserver, request)

    }

    /**
     * Each call builds a new wrapper and adds one code/subCode pair to its codeMasterList. The
     * reply is handled by the getBulkDatatypeMaster branch of onSuccessResponse.
     */
    fun fetchBulkCodeMaster(code: String, subCode: String) {
        val wrapper = GetBulkCodeMasterRequest(view.context)
        val queryList = GetBulkCodeMasterRequest.QueryList(code, subCode)
        wrapper.request.codeMasterList.add(queryList)
        apiService.getBulkCodeMaster(newObserver, wrapper)

    }

    /**
     * Both assistor and actor carry the number stored under MOBILE_NUMBER. bank_code is read only
     * when paymentMode is NET_BANKING.
     */
    fun startPaymentGatewayCashIn(amount: String, paymentMode: String, bank_code: String) {
        val assistorDetails = PaymentGatewayCashInRequest.AssistorDetails(
            Constants.agentKey,
            Constants.msisdnKey,
            PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER"),
            "",
            ""
        )
        val actorDetails = PaymentGatewayCashInRequest.ActorDetails(
            Constants.agentKey,
            Constants.msisdnKey,
            PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")
        )
        // An unsupported payment mode leaves this unset, so reading it below throws
        lateinit var metaData: PaymentGatewayCashInRequest.MetaData
        // WALLET maps to wallet/wallet and UPI to upi/upi. All three card modes map to card/card.
        // NET_BANKING maps to bank plus the given bank_code, so NET_BANKING with bank_code X gives
        // (bank, X).
        when (paymentMode) {
            "WALLET" -> {
                metaData = PaymentGatewayCashInRequest.MetaData("wallet", "wallet")
            }
            "UPI" -> {
                metaData = PaymentGatewayCashInRequest.MetaData("upi", "upi")
            }
            "PREPAID_CARD" -> {
                metaData = PaymentGatewayCashInRequest.MetaData("card", "card")
            }
            "DEBIT_CARD" -> {
                metaData = PaymentGatewayCashInRequest.MetaData("card", "card")
            }
            "CREDIT_CARD" -> {
                metaData = PaymentGatewayCashInRequest.MetaData("card", "card")
            }
            "NET_BANKING" -> {
                metaData = PaymentGatewayCashInRequest.MetaData("bank", bank_code)
            }
        }
        // The raw paymentMode is sent alongside the derived metadata. Two separate identifiers are
        // filled: one from the current time in milliseconds and one from generateRequestId().
        val serviceRequest = PaymentGatewayCashInRequest.Request(assistorDetails,
            actorDetails,
            paymentMode,
            "SYSTEM",
            System.currentTimeMillis().toString(),
            AmountFormatter2.generateRequestId().toString(),
            amount,
            listOf(metaData))
        val wrapper = PaymentGatewayCashInRequest(serviceRequest, view.context)
        wrapper.headers.functionCode = "PAYMENT-GATEWAY"
        wrapper.headers.functionSubCode = "TOPUP"
        wrapper.headers.runMode = "TRIAL"
        apiService.getPaymentGatewayCashinApi(newObserver, wrapper)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val apiCalled = apiCompletionObject.url
        // Any URL ending in cashIn is treated as a gateway cash-in failure, and its error body is
        // parsed for a server message.
        if (apiCalled.endsWith("cashIn")) {
            val cashInResponse: CashInResponse? = view.gson.fromJson(
                apiCompletionObject.responseString,
                CashInResponse::class.java
            )
            // Falls back to failureMsg when parsing yields null or when the status or its message
            // is missing.
            view.showFailure(cashInResponse?.responseStatus?.message ?: apiCompletionObject.failureMsg)
        } else {
            view.showFailure(apiCompletionObject.failureMsg)
        }
    }

    /**
     * Each branch parses the body into the type matching the URL suffix and passes it to the view.
     * A URL matching none of the three suffixes is dropped once loading has been hidden.
     */
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val apiCalled = apiCompletionObject.url
        if (apiCalled.endsWith("cashIn")) {
            val cashInResponse: CashInResponse = view.gson.fromJson(
                apiCompletionObject.responseString,
                CashInResponse::class.java
            )
            view.showCashInResult(cashInResponse)
        } else if (apiCompletionObject.url.endsWith("getBulkDatatypeMaster")) {
            val bulkCodeMasterResponse: GetBulkCodeMasterResponse = view.gson.fromJson(
                apiCompletionObject.responseString,
                GetBulkCodeMasterResponse::class.java
            )
            view.showBulkCodeMaster(bulkCodeMasterResponse)
        } else if (apiCompletionObject.url.endsWith("createOrder")) {
            val createOrderResponse: CreateOrderResponse = view.gson.fromJson(
                apiCompletionObject.responseString,
                CreateOrderResponse::class.java
            )
            view.showOrderResult(createOrderResponse)
        }
    }
}
