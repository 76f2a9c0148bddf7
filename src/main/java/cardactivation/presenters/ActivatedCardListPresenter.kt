/*
 * Drives the activated-card list screen: fetchActivatedCards shows the loader and sends a request
 * for the given mobile number, and the reply comes back through the observer from getNewObserver
 * to one of the two callbacks below. Each callback first hides the loader, then routes by URL
 * suffix, parsing the body with the view's Gson into an ActivatedCardListResponse that goes to the
 * list or the error callback.
 */
package cardactivation.presenters

import cardactivation.views.ActivatedCardListView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetActivatedCardListRequest
import `in`.dravivo.network.responses.ActivatedCardListResponse
import `in`.dravivo.network.utils.APICompletionObject

class ActivatedCardListPresenter(
    apiService: APIService,
    private val view: ActivatedCardListView
) : BaseApiHandler(apiService) {

    fun fetchActivatedCards(mobileNumber: String) {
        view.showLoading()
        // The actor is identified by type MSISDN with the passed number and acts as an AGENT;
        // view.context is handed to the request as well.
        val request = GetActivatedCardListRequest(
            GetActivatedCardListRequest.Request(
                GetActivatedCardListRequest.ActorDetails(
                    "MSISDN", mobileNumber, "AGENT"
                )
            ), view.context
        )
        apiService.getActivatedCardListApi(getNewObserver(), request)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        // A null completion object only hides the loader; a reply from any other URL goes to
        // showFailure with its failureMsg.
        apiCompletionObject?.let { completionObject ->
            if (completionObject.url.endsWith("getActivatedCardList")) {
                val response = view.gson.fromJson(
                    completionObject.responseString,
                    ActivatedCardListResponse::class.java
                )
                view.showActivatedCardsError(response)
            } else {
                view.showFailure(completionObject.failureMsg)
            }
        }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        apiCompletionObject?.let { completionObject ->
            if (completionObject.url.endsWith("getActivatedCardList")) {
                val response = view.gson.fromJson(
                    completionObject.responseString,
                    ActivatedCardListResponse::class.java
                )
                view.showActivatedCards(response)
            } else {
                view.showFailure(completionObject.failureMsg)
            }
        }
    }
}
