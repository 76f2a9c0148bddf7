/*
 * Screen contract for card activation: showing the wallet balance, separate success and error
 * callbacks for trial runs, one result callback for real activations whatever the outcome, a
 * failure message, and the loader toggles.
 */
package cardactivation.views

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.CardActivationTransactionResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse

interface CardActivationTransactionView : BaseContract.BaseView {
    fun showWalletBalance(response: ActorGallaNixBalanceResponse)
    fun showTrialActivationError(response: CardActivationTransactionResponse)
    fun showActivationResult(response: CardActivationTransactionResponse)
    fun showFailure(failureMsg: String?)
    override fun showLoading()
    override fun hideLoading()
    fun showTrialActivationSuccess(response: CardActivationTransactionResponse)
}
