/*
 * View contract shared by statement and history screens: it receives an account statement, a
 * status enquiry result or a GallaNix load history, each as its own response type, or a failure
 * message.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.StatusEnquiryResponse
import `in`.dravivo.network.responses.wallet.AccountStatementResponse
import `in`.dravivo.network.responses.wallet.GallaNixHistoryResponse

interface LoadHistoryView : BaseContract.BaseView {
    fun showStatement(response: AccountStatementResponse)
    fun showStatusEnquiry(response: StatusEnquiryResponse)
    fun showLoadHistory(response: GallaNixHistoryResponse)
    fun showFailure(failureMessage: String)
    override fun hideLoading()
}
