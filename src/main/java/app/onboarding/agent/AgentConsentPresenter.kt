/*
 * Submits an agent's consent checklist and reports the outcome to an AgentConsentView.
 * submitConsent shows loading, builds a ConsentCheckList request wrapped with the application
 * context, and sends it through apiService.submitCheckList; the reply passes through
 * apiResponseTransformer and is delivered on the Android main thread. Success and failure both
 * hide loading first, then either tell the view the consent was submitted or show an error text.
 * The base handler's response callbacks are empty, so results arrive only through the two
 * ResultConsumers built in submitConsent.
 */
package app.onboarding.agent

import functions.ResultConsumer
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.CreateOrUpgradeAgent
import `in`.dravivo.network.requests.CreateOrUpgradeAgentRequest
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import io.reactivex.android.schedulers.AndroidSchedulers

class AgentConsentPresenter(apiService: APIService, private val view: AgentConsentView) : BaseApiHandler(apiService) {

    fun submitConsent(id: String, mobileNo: String) {
        view.showLoading()

        val onSubmitSuccess = ResultConsumer<Any> { data -> handleSubmitSuccess(data) }
        val onSubmitError = ResultConsumer<Throwable> { throwable -> handleSubmitError(throwable) }

        // id goes into the agentMobileNo slot and ends up in AgentDetails, while mobileNo becomes
        // the checklist's lead mobile number.
        val submitConsentRequest = buildConsentRequest(id, mobileNo)

        // The reply is parsed as GetAgentOnboardingDetailsResponse.Default and observed on the
        // main thread, so the consumers can touch the view directly.
        apiService.submitCheckList(submitConsentRequest).toObservable()
            .compose(apiResponseTransformer(view.gson, GetAgentOnboardingDetailsResponse.Default::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSubmitSuccess, onSubmitError)
    }

    private fun buildConsentRequest(agentMobileNo: String, leadMobileNo: String): CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.ConsentCheckList> {
        val agentDetails = CreateOrUpgradeAgentRequest.ConsentCheckList.AgentDetails(agentMobileNo)
        val checkListRequest = CreateOrUpgradeAgentRequest.ConsentCheckList(leadMobileNo, agentDetails)
        return CreateOrUpgradeAgent(view.context.applicationContext, checkListRequest)
    }

    /**
     * The response is printed to standard output only; the view receives no part of its content.
     */
    private fun handleSubmitSuccess(data: Any?) {
        view.hideLoading()
        println(data)
        notifyConsentSubmitted()
    }

    /**
     * Any failure hides loading. An APIError shows its failure message; any other throwable shows
     * its own description.
     */
    private fun handleSubmitError(throwable: Throwable) {
        view.hideLoading()
        if (throwable is APIError) {
            view.showError(throwable.apiCompletionObject.failureMsg)
        } else {
            view.showError(throwable.toString())
        }
    }

    private fun notifyConsentSubmitted() {
        view.onConsentSubmitted()
    }

    /**
     * Empty; submitConsent reports results through its own consumers instead of these callbacks.
     */
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
    }
}
