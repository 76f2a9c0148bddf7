/*
 * Screen contract that shows an earning distribution reply together with an isSearch flag, or a
 * failure message.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.EarningDistResponse

interface EarningDistView : BaseContract.BaseView {
    fun showFailure(failureMessage: String)
    fun showEarningDist(earningDistResponse: EarningDistResponse, isSearch: Boolean)
}
