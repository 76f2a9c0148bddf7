/*
 * View contract that receives a single status enquiry response or a failure message, and hides
 * loading.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.StatusEnquiryResponse

interface StatusEnquiryView : BaseContract.BaseView {
    fun showFailure(failureMessage: String)
    fun showStatusEnquiry(statusEnquiryResponse: StatusEnquiryResponse)
    override fun hideLoading()
}
