/*
 * Lists the callbacks an onboarding screen implements on top of BaseContract.BaseView. Through
 * them a presenter pushes master data, partner bank details, additional details, products, file
 * lists and eKYC initiation results, along with progress and failure states.
 */
package app.onboarding.view

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.AgentAdditionalDetails
import `in`.dravivo.leadrapp.ui.onboarding.common.AssignPartnerBankDetails
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.network.responses.AepsInitiateEkycResponse
import java.io.File

interface OnboardingView : BaseContract.BaseView {

    fun showMasterData(
        productsInterested: List<MasterDataItem>)

    fun showSubmitted()
    fun showFailure(errorMessage: String?)
    fun showPartnerBankDetails(assignPartnerBankDetails: AssignPartnerBankDetails)

    fun showPendingFiles(file: List<File>)

    fun uploading()

    /**
     * Paired with uploading() and given a nullable message.
     */
    fun uploadingComplete(errorMessage: String?)

    fun onUploadComplete()

    // Loading Tasks
    fun loadingTask()

    /**
     * Paired with loadingTask() and given a nullable message.
     */
    fun loadingTaskComplete(errorMessage: String?)

    fun updateTaskReason(reason: String)

    fun showError(message: String?)

    fun showAdditionalDetails(additionalDetails: AgentAdditionalDetails)

    // submit task
    fun submittingTask()

    fun onFailure(failureMsg: String)

    fun showProducts(products: List<String>)

    fun showUploadedFiles(file: List<File>)

    fun showEkycInitiated(aepsInitiateEkycResponse : AepsInitiateEkycResponse)

    fun showSelectedFiles(file: List<File>)
}
