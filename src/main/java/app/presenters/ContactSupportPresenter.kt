/*
 * Looks up contact-support channels for a mobile number and shows them. The presenter also acts as
 * a MobileNumberPromptView, so supplying the number through promptMobileNumber starts the request
 * at once. A reply with the getContactSupportChannel URL is parsed and shown. Any other reply, or
 * a null one, goes to the error path, which falls back to a fixed text when the failure message is
 * missing.
 */
package app.presenters

import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetContactSupportChannelRequest
import `in`.dravivo.network.responses.GetContactChannelSupportResponse
import `in`.dravivo.network.utils.APICompletionObject
import reports.ContactSupportView
import reports.MobileNumberPromptView

class ContactSupportPresenter(
        apiService: APIService,
        private val view: ContactSupportView
) : BaseApiHandler(apiService), MobileNumberPromptView {
    override fun promptMobileNumber(mobileNumber: String) {
        view.showLoading()

        // The mobile number goes straight into the request with no checks here; any check of it
        // happens in the request or on the server.
        val request = GetContactSupportChannelRequest(view.context, mobileNumber)

        apiService.getContactSupportChannel(newObserver, request)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()

        // A null object or a null failureMsg both show the fixed text.
        view.showFailure(apiCompletionObject?.failureMsg ?: "Unknown error")
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()

        if (apiCompletionObject!= null && apiCompletionObject.url?.endsWith("getContactSupportChannel") == true)
        {
            val response = view.gson.fromJson(apiCompletionObject.responseString, GetContactChannelSupportResponse::class.java)
            view.showContactChannelSupport(response)
        }
        else
        {
            // hideLoading is called a second time inside onErrorResponse.
            onErrorResponse(apiCompletionObject)
        }
    }

    companion object
}
