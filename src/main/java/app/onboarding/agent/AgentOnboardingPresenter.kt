/*
 * Loads an agent-side onboarding record for one mobile number and routes the user into the
 * onboarding sections. handleIntent must run first: it reads the mobile number from the intent
 * extra, then either shows progress and fetches details or shows a missing-number message. A fetch
 * whose stage status is not empty stores the response in details and hands it to the view; errors
 * hide progress and show a message. The open methods launch their activities only once
 * mobileNumber is set, and the cached details they pass stay null until a fetch has succeeded.
 */
package app.onboarding.agent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import app.R
import functions.ResultConsumer
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.agent.partner_bank.AssignPartnerBankActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.kyc.KycActivity
import `in`.dravivo.leadrapp.ui.onboarding.retailer.ConsentActivity
import `in`.dravivo.leadrapp.ui.onboarding.retailer.profile.RetailerDetailsActivity
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetAgentOnboardingDetails
import `in`.dravivo.network.requests.GetAgentOnboardingDetailsRequest
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import io.reactivex.android.schedulers.AndroidSchedulers

class AgentOnboardingPresenter(
    apiService: APIService,
    private val view: AgentOnboardingView
) : BaseApiHandler(apiService) {

    /**
     * Last response with a non-empty stage status, read by the shop details and consent sections.
     */
    private var details: GetAgentOnboardingDetailsResponse.Default? = null
    /**
     * Set only in handleIntent; each open method does nothing while it is null.
     */
    private var mobileNumber: String? = null

    /**
     * Two numbers reach the target: the one from the intent and the mobile_number inside the
     * cached details, which is null before a successful fetch.
     */
    fun openShopDetailsSection(activity: Activity) {
        mobileNumber?.let {
            AssignPartnerBankActivity.startOnboarding(
                activity,
                it,
                details?.mobile_number,
                details
            )
        }
    }

    fun openConsentSection(activity: Activity) {
        mobileNumber?.let {
            ConsentActivity.start(activity, it, details?.mobile_number, details)
        }
    }

    /**
     * Only the intent's mobile number is passed; the cached details are not used here.
     */
    fun openKycDetailsSection(activity: Activity) {
        mobileNumber?.let { mobileNumber ->
            KycActivity.startRetailerKYC(activity, mobileNumber)
        }
    }

    fun openRetailerDetails(activity: Activity) {
        mobileNumber?.let {
            RetailerDetailsActivity.startWithAgent(activity, it)
        }
    }

    /**
     * Empty; the fetch delivers its results through its own consumers.
     */
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
    }

    fun handleIntent(intent: Intent) {
        mobileNumber = intent.getStringExtra("key_mobile_number")
        view.showDetailsProgress()
        // A missing extra skips the request, so progress shown just above is hidden again and the
        // message is sent with code -1.
        mobileNumber?.let { fetchOnboardingDetails(it) } ?: run {
            view.showMessage(-1, view.context.getString(R.string.error_mobile_number_missing))
            view.hideDetailsProgress()
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchOnboardingDetails(mobileNumber: String) {
        val consentSuccess = ResultConsumer<GetAgentOnboardingDetailsResponse.Default> { data ->
            handleDetailsSuccess(data)
        }
        val consentError = ResultConsumer<Throwable> { throwable ->
            handleDetailsError(throwable)
        }

        // The request carries the application context rather than the view's context.
        val request = GetAgentOnboardingDetails(
            view.context.applicationContext,
            GetAgentOnboardingDetailsRequest.Default(mobileNumber)
        )

        // The reply is parsed as GetAgentOnboardingDetailsResponse.Default and consumed on the
        // main thread, where every view call in the handlers is made.
        apiService.getAgentOnboardingDetails(request)
            .toObservable()
            .compose(apiResponseTransformer(view.gson, GetAgentOnboardingDetailsResponse.Default::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consentSuccess, consentError)
    }

    private fun handleDetailsSuccess(data: GetAgentOnboardingDetailsResponse.Default) {
        processDetails(data)
    }

    /**
     * Hides progress and reports the error. An APIError reports its failure message.
     */
    private fun handleDetailsError(throwable: Throwable) {
        view.hideDetailsProgress()
        if (throwable is APIError) {
            view.showError(throwable.apiCompletionObject.failureMsg)
        } else {
            // Falls back to toString when the throwable has no localized message.
            view.showMessage(-1, throwable.localizedMessage ?: throwable.toString())
        }
    }

    /**
     * With an empty onboarding_stage_status only progress is hidden: details keeps its previous
     * value.
     */
    private fun processDetails(response: GetAgentOnboardingDetailsResponse.Default) {
        view.hideDetailsProgress()
        if (response.onboarding_stage_status.isNotEmpty()) {
            details = response
            view.showOnboardingStage(response)
            view.showOnboardingDetails(response)
        }
    }
}
