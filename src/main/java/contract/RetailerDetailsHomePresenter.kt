/*
 * Presenter contract whose requests take plain string keys: a handle for the details, an assistor
 * id for the balance and a urn for a document download.
 */
package contract

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse

interface RetailerDetailsHomePresenter : BaseContract.BasePresenter {
    fun loadRetailerDetails(handleValue: String)
    fun loadWalletBalance(assistorId: String)
    fun downloadDocument(urn: String)
    /** Starts the retailer's YBL e-KYC. */
    fun startOnboarding(mobileNumber: String, details: GetAgentOnboardingDetailsResponse.Default)
}
