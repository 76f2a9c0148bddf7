/*
 * View contract on top of BaseView. The business callbacks pass a Business object, and the task
 * and upgrade callbacks pass strings or nothing.
 */
package contract

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.Business

/**
 * The shop-details screen, as ShopDetailsPresenter and the business-detail fragment report to it.
 */
interface BusinessResultListener : BaseContract.BaseView {
    fun showBusiness(business: Business)
    fun updateBusiness(business: Business)

    fun onBusinessSubmitted(business: Business)
    fun updateTaskReason(reason: String)
    fun loadingTask()
    /**
     * errorMessage is nullable, so a completion can arrive with no message.
     */
    fun loadingTaskComplete(errorMessage: String?)
    fun submittingTask()
    fun onTaskSubmitted(errorMessage: String?)
    fun upgradingRetailer()
    fun onRetailerUpgraded(agentId: String)
    fun upgradationFailed(message: String)
}
