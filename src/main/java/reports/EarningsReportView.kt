/*
 * Screen contract with separate callbacks for the earnings report reply and the earning report
 * details reply, plus a failure message.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.GetEarningReportDetailsResponse
import `in`.dravivo.network.responses.GetEarningsReportResponse

interface EarningsReportView : BaseContract.BaseView {
    fun showEarningReportDetails(getEarningReportDetailsResponse: GetEarningReportDetailsResponse)
    fun showFailure(failureMessage: String)
    fun showEarningsReport(getEarningsReportResponse: GetEarningsReportResponse)
}
