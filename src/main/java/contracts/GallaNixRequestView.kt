/*
 * View contract for a GallaNix request screen: it receives the request-update response and the
 * cash-in status, and keeps general failures apart from cash-in errors through two message
 * callbacks.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.UpdateGallaNixRequestsResponse

interface GallaNixRequestView : BaseContract.BaseView {
    fun showLoadRequestUpdate(response: UpdateGallaNixRequestsResponse)
    fun showCashInStatus(response: CashInResponse)
    fun showFailure(failureMessage: String)
    fun showCashInError(failureMessage: String)
    override fun showLoading()
    override fun hideLoading()
}
