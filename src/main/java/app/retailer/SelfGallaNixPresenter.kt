/*
 * Presenter for a self-deposit request. It sends the deposit details in one of two variants, and
 * routes the server replies to WalletRequestTxnView. Both request methods wrap their arguments in
 * a SelfGallaNixRequest built with the view's context. They set DEFAULT as the function code and
 * post through apiService with newObserver from BaseApiHandler. The variants differ only in the
 * machine id they send and in how they choose the sub code. The two completion callbacks first
 * hide loading. They then choose a parser and a view method by the end of the URL: "cashIn" or
 * "selfGallaNix".
 */
package app.retailer

import contracts.WalletRequestTxnView

import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.wallet.SelfGallaNixRequest
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.WalletRequestTxnResponse
import `in`.dravivo.network.utils.APICompletionObject

class SelfGallaNixPresenter(apiService: APIService, private val view: WalletRequestTxnView)
    : BaseApiHandler(apiService) {

    /**
     * transaction_id may be null and is passed through unchanged. All other fields are non-null
     * strings and go into the request exactly as given.
     */
    fun requestSelfGallaNix(email: String, deposite_type: String,
                       deposite_account_number: String,
                       amount: String, cash_deposite_type: String,
                       deposite_date: String, encoded_document: String,
                       machine_id: String, transaction_id: String?, utr_number: String) {

        val selfGallaNixReq = SelfGallaNixRequest(SelfGallaNixRequest.Request(
                email, deposite_type,
                deposite_account_number,
                amount, cash_deposite_type,
                deposite_date, encoded_document,
                machine_id, transaction_id, utr_number), view.context)

        selfGallaNixReq.apply {
            headers.functionCode = "DEFAULT"
            // The sub code follows the deposit type, compared without regard to case. "non_cdm" or
            // "NON_CDM" gives INITIATE, while "CDM" or any other value gives INITIATE-CDM.
            headers.functionSubCode = if (cash_deposite_type.equals("NON_CDM", true))
                "INITIATE"
            else "INITIATE-CDM"
        }

        // The reply is handled by the "selfGallaNix" branches of the callbacks below.
        apiService.getRequestGallaNix(newObserver, selfGallaNixReq)
    }


    /**
     * Builds the same request as requestSelfGallaNix, except the machine id is always sent as an
     * empty string. The sub code is always INITIATE, whatever cash_deposite_type holds.
     */
    fun requestSelfGallaNixNoMachineId(email: String, deposite_type: String,
                              deposite_account_number: String,
                              amount: String, cash_deposite_type: String,
                              deposite_date: String, encoded_document: String,
                              machine_id: String, transaction_id: String?, utr_number: String) {

        val selfGallaNixReq = SelfGallaNixRequest(SelfGallaNixRequest.Request(
                email, deposite_type,
                deposite_account_number,
                amount, cash_deposite_type,
                deposite_date, encoded_document,
                "", transaction_id, utr_number), view.context)

        selfGallaNixReq.apply {
            headers.functionCode = "DEFAULT"
            // Fixed to INITIATE, so the cash deposit type in the request body no longer affects
            // the sub code.
            headers.functionSubCode = "INITIATE"
        }

        apiService.getRequestGallaNix(newObserver, selfGallaNixReq)
    }

    /**
     * Failed replies from the two known URLs still have their bodies parsed and shown as results.
     * Only an unrecognised URL falls through to the plain failure message.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        apiCompletionObject.url.apply {
            when {

                // "cashIn" is tested first. A URL is routed by its last segment, so the order only
                // matters if one suffix ends the other, which these two do not.
                this.endsWith("cashIn") -> {
                    val response = view.gson.fromJson(apiCompletionObject.responseString,
                            CashInResponse::class.java) as CashInResponse
                    view.showCashInDone(response)
                }

                this.endsWith("selfGallaNix") -> {
                    val gallaNixResponse = view.gson.fromJson(apiCompletionObject.responseString,
                            WalletRequestTxnResponse::class.java) as WalletRequestTxnResponse
                    view.showTxnResult(gallaNixResponse)
                }

                else -> view.showFailure(apiCompletionObject.failureMsg)
            }

        }

    }

    /**
     * On success, a "cashIn" reply goes to showCashInRetry and a "selfGallaNix" reply goes to
     * showTxnStatus. With no else branch, a success from any other URL only hides the loading
     * state.
     */
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        apiCompletionObject.url.apply {
            when {

                this.endsWith("cashIn") -> {
                    val cashInResponse = view.gson.fromJson(apiCompletionObject.responseString,
                            CashInResponse::class.java) as CashInResponse
                    view.showCashInRetry(cashInResponse)
                }

                this.endsWith("selfGallaNix") -> {
                    val gallaNixResponse = view.gson.fromJson(apiCompletionObject.responseString,
                            WalletRequestTxnResponse::class.java) as WalletRequestTxnResponse
                    view.showTxnStatus(gallaNixResponse)
                }
            }
        }

    }

    companion object


}
