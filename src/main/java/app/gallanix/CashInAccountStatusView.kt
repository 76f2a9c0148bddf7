/*
 * Declares the same contract as CashInAccountDetailsView: a GetCashInAccountDetailsResponse or a
 * failure text, plus BaseView's loading hooks overridden.
 */
package app.gallanix

import `in`.dravivo.leadrapp.base.BaseContract.BaseView
import `in`.dravivo.network.responses.GetCashInAccountDetailsResponse

interface CashInAccountStatusView : BaseView {

    fun showCashInAccountDetails(getCashInAccountDetailsResponse: GetCashInAccountDetailsResponse)
    fun showFailure(failureMessage : String)
    override fun hideLoading()
    override fun showLoading()
}
