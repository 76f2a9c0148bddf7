/*
 * View callback for an onboarding task screen, covering loading, submitting, messages and
 * completion. Business, distributor profile and documents each have show, update and navigate
 * calls, verification is only shown, and the security deposit is shown or navigated to together
 * with its deposit data.
 */
package onboarding.tasks

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.Business
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorDocuments
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorProfile
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorSecurityDeposit
import `in`.dravivo.leadrapp.ui.onboarding.common.OnboardingVerification
import `in`.dravivo.leadrapp.ui.onboarding.common.SecurityDepositData

interface OnboardingTaskView : BaseContract.BaseView {
    fun loadingTask()
    fun loadingTaskComplete(message: String?)
    fun submittingTask()

    fun showTaskMessage(message: String?)
    fun updateTaskReason(message: String)
    fun taskComplete(errorMessage: String?)

    fun showBusiness(business: Business)
    fun showDistributorProfile(distributorProfile: DistributorProfile)
    fun showDocuments(documents: DistributorDocuments)
    fun showVerification(verification: OnboardingVerification?)
    /**
     * Unlike the other sections, the security deposit always arrives with its SecurityDepositData.
     */
    fun showSecurityDeposit(securityDeposit: DistributorSecurityDeposit, depositData: SecurityDepositData)

    fun updateBusiness(business: Business)
    fun updateDistributorProfile(distributorProfile: DistributorProfile)
    fun updateDocuments(documents: DistributorDocuments)

    /**
     * The null defaults let callers open a detail screen without any existing data;
     * implementations inherit these defaults and cannot redeclare them.
     */
    fun goToBusinessDetail(business: Business? = null)
    fun goToDistributorProfile(distributorProfile: DistributorProfile? = null)
    fun goToDocumentDetail(documents: DistributorDocuments? = null)

    fun goToSecurityDeposit(
        securityDeposit: DistributorSecurityDeposit? = null,
        depositData: SecurityDepositData? = null
    )
}
