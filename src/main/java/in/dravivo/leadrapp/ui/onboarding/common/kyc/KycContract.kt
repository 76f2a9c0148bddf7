/*
 * Defines the contract between the KYC presenter and view. The presenter takes a flow type,
 * requests to add or update PAN and Aadhaar details, submission events carrying captured images
 * and entered fields, a proceed event, and network success or error callbacks. The view opens add
 * or update screens, receives submitted details, and reports loading, uploading, task submission
 * and retailer upgrade progress. Several view callbacks take an optional error message. FlowType
 * is a sealed hierarchy of retailer, two remedial task flows and distributor, so a `when` over it
 * can be exhaustive.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.kyc

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.AadhaarDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.PanDetail
import `in`.dravivo.network.utils.APICompletionObject

class KycContract : BaseContract() {

    interface Presenter : BaseContract.BasePresenter {
        /**
         * Selects the FlowType variant the presenter works under; every variant except DISTRIBUTOR
         * carries an identifier.
         */
        fun updateFlowType(type: FlowType)
        fun requestAddOrUpdatePanDetail()
        fun requestAddOrUpdateAadhaarDetail()
        fun submitPanDetails(submitPanDetailEvent: SubmitPanEvent)
        fun submit(event: KYCProceedEvent)
        /**
         * Receives the network layer's completion objects; the parameter is nullable, so
         * implementations must handle a null result.
         */
        override fun onSuccessResponse(apiCompletionObject: APICompletionObject?)
        override fun onErrorResponse(apiCompletionObject: APICompletionObject?)
        override fun onUnSubscribe()
        fun onSubscribe()
        fun clearSubscriptions()
        fun disposeSubscriptions()
        fun submitAadhaarDetail(submitAadhaarDetailEvent: SubmitAadhaarEvent)
    }

    interface View : BaseContract.BaseView {
        fun openUpdatePANView(panDetail: PanDetail)
        fun openAddPANView()
        fun openAddAadhaarView()
        /**
         * The extra flag lets the update screen tell a task-based flow apart from others.
         */
        fun openUpdateAadhaarView(aadhaarDetail: AadhaarDetail, istaskFlow: Boolean)
        fun panSubmitted(panDetail: PanDetail)
        fun aadhaarSubmitted(aadhaarDetail: AadhaarDetail)
        /**
         * Takes both PAN and Aadhaar details together, so both must be available before this is
         * called.
         */
        fun proceed(panDetail: PanDetail, aadhaarDetail: AadhaarDetail)
        fun loadingTask()
        fun loadingTaskComplete(errorMessage : String?)
        fun uploading()
        fun uploadingComplete(errorMessage : String?)
        fun submittingTask()
        fun taskComplete(errorMessage: String?)
        fun upgradingRetailer()
        fun updateTaskReason(message: String)
        fun upgradationFailed(message : String)
        fun showError(message: String)
        /**
         * The messageType integer selects the message style; its meaning is defined by the
         * implementing view.
         */
        fun showMessage(view: android.view.View, messageType: Int, message: String?)
        fun onRetailerUpgraded(agentId: String)
    }

    /**
     * Each variant identifies a different onboarding path: an agent, a task for one of two
     * remedial flows, or distributor with no identifier.
     */
    sealed class FlowType {
        data class Retailer(val agentId: String) : FlowType()
        data class POARemedialFlow(val taskId: String) : FlowType()
        data class POIRemedialFlow(val taskId: String) : FlowType()
        object DISTRIBUTOR : FlowType()
    }
}
