/*
 * Screen contract that shows an earning distribution detail reply together with an isSearch flag,
 * or a failure message.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.EarningDistDetailsResponse

interface EarningDistDetailsView : BaseContract.BaseView {
    fun showEarningDistDetails(earningDistDetailsResponse: EarningDistDetailsResponse, isSearch: Boolean)
    fun showFailure(failureMessage: String)
}
