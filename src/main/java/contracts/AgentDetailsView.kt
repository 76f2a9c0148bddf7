/*
 * Declares the callbacks a screen implements to show an agent's details, agent messages, cash-in
 * results and receipts, or a failure message, and to hide loading.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.GetAgentDetailsResponse

interface AgentDetailsView : BaseContract.BaseView {
    fun showAgentDetails(response: GetAgentDetailsResponse)
    fun showAgentMessage(response: String)
    fun showCashInResult(response: CashInResponse)
    fun showCashInReceipt(response: CashInResponse)
    fun showFailure(failureMessage: String)
    override fun hideLoading()
}
