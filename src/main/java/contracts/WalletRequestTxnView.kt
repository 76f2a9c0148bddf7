/*
 * View contract for a wallet request transaction: one response type feeds both the transaction
 * result and its status, while a cash-in response goes either to a retry or to a done callback.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.WalletRequestTxnResponse

interface WalletRequestTxnView : BaseContract.BaseView {
    fun showTxnResult(response: WalletRequestTxnResponse)
    fun showCashInRetry(response: CashInResponse)
    fun showCashInDone(response: CashInResponse)
    fun showFailure(failureMessage: String)
    fun showTxnStatus(response: WalletRequestTxnResponse)
    override fun hideLoading()
}
