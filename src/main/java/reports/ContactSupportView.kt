/*
 * Screen contract for contact support: it shows the support-channel reply or a failure message and
 * toggles the loader.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.GetContactChannelSupportResponse

interface ContactSupportView : BaseContract.BaseView {
    fun showContactChannelSupport(getContactChannelSupportResponse: GetContactChannelSupportResponse)
    fun showFailure(failureMessage: String)
    override fun showLoading()
    override fun hideLoading()
}
