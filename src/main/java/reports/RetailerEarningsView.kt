/*
 * Screen contract that shows a retailer earnings reply or a failure message.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.EarningRetailerResponse

interface RetailerEarningsView : BaseContract.BaseView {
    fun showRetailerEarnings(earningRetailerResponse: EarningRetailerResponse)
    fun showFailure(failureMessage: String)
}
