/*
 * Callbacks the eKYC presenter drives: it shows and hides loading, receives the outcome of each
 * request step, and displays errors as text.
 */
package aeps

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.AepsInitiateEkycResponse
import `in`.dravivo.network.responses.RblAepsEKycResponse

interface AepsEkycView : BaseContract.BaseView {
    fun hideOtpLoading()
    fun onOtpInitiated(aepsInitiateEkycResponse: AepsInitiateEkycResponse)
    fun onEkycInitiated()
    fun showInitiateError(desc: String)
    fun showEkycError(desc: String)
    fun showRequestOtpLoading()
    fun onWadhValueReceived(wadhValue: String?)
    fun onWadhValueFailed()
    fun onAepsEkycSuccess(aepsEKycResponse: RblAepsEKycResponse)
}
