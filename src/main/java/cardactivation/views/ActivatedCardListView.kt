/*
 * Screen contract for the activated-card list: one callback for each outcome of the list request,
 * a generic failure message, and the loader toggles.
 */
package cardactivation.views

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.ActivatedCardListResponse

interface ActivatedCardListView : BaseContract.BaseView {
    fun showActivatedCards(response: ActivatedCardListResponse)
    fun showFailure(failureMsg: String?)
    override fun showLoading()
    override fun hideLoading()
    fun showActivatedCardsError(response: ActivatedCardListResponse)
}
