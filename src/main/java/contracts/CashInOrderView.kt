/*
 * Declares how a cash-in order screen receives its outcomes: an order-creation response, a cash-in
 * response, a bulk code master response that may be null, or a failure message.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.CreateOrderResponse
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.wallet.CashInResponse

interface CashInOrderView : BaseContract.BaseView {
    fun showOrderResult(orderResponse: CreateOrderResponse)
    fun showCashInResult(cashInResponse: CashInResponse)
    fun showFailure(failureMessage:String)
    override fun hideLoading()
    fun showBulkCodeMaster(getBulkCodeMasterResponse: GetBulkCodeMasterResponse?)
}
