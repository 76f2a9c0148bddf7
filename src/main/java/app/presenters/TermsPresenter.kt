/*
 * Records that the user accepted the terms. It sends a TermsAndConditionsRequest with the link and
 * version and marks loading on an EmptyStateView while the request is pending.
 */
package app.presenters

import android.util.Log
import util.PreferenceUtil
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.TermsAndConditionsRequest
import `in`.dravivo.network.utils.APICompletionObject
import reports.EmptyStateView
import reports.TermsView

class TermsPresenter(apiService: APIService, private val view: EmptyStateView) : BaseApiHandler(apiService),
    TermsView {

    override fun showTermsPrompt(tNcLink: String, promptTerms: String) {
        view.showLoading()
        val termsRequest = TermsAndConditionsRequest(view.getContext())
        termsRequest.headers.functionCode = "DEFAULT"
        termsRequest.headers.functionSubCode = "DEFAULT"
        termsRequest.request.handleType = "MSISDN"
        // The user is identified by MSISDN, using the number stored under "MOBILE_NUMBER".
        termsRequest.request.handleValue = PreferenceUtil.getStringSharedPreference(view.getContext(), "MOBILE_NUMBER")
        termsRequest.request.hasAccepted = "YES"
        termsRequest.request.termsLink = tNcLink
        termsRequest.request.termsVersion = promptTerms

        apiService.acceptTerms(newObserver, termsRequest)
    }

    /**
     * Loading is always hidden. A message is shown, with -1 as the first argument, only when both
     * the completion object and its failureMsg are non-null.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        apiCompletionObject?.failureMsg?.let { view.showMessage(-1, it) }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        // The completion object is dereferenced with !!, so a null one throws here after loading
        // has been hidden.
        val url = apiCompletionObject!!.url
        // Only a reply whose URL ends with "acceptTerms" switches the view to its empty message;
        // any other success only hides loading.
        if (url.endsWith("acceptTerms")) {
            Log.i("acceptTerms", "onSuccessResponse: ")
            view.showEmptyMessage()
        }
    }

}
