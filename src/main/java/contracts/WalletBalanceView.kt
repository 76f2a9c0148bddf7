/*
 * View contract for the wallet balance screen: it receives the balance, an MPIN validation result
 * typed only as BaseResponse, cash-in results and generic API completions, and has argument-free
 * callbacks for a finished refresh and an empty state, besides failures and loading.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.base.BaseResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.utils.APICompletionObject

interface WalletBalanceView : BaseContract.BaseView {
    fun showBalance(balanceResponse: ActorGallaNixBalanceResponse)
    fun showFailure(failureMessage: String)
    fun showCompletion(apiCompletionObject: APICompletionObject)
    fun showMpinResult( mpinValidationResponse: BaseResponse)
    fun showCashInResult(response: CashInResponse)
    fun showRefreshComplete()
    fun showEmptyState()
    override fun showLoading()
    override fun hideLoading()
}
