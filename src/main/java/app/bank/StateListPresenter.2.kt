/*
 * Requests the child elements of a hierarchy level from the API service and gives the parsed list
 * to a StateListView. fetchStateList wraps the element, level and template codes in a
 * GetStateListRequest with actor type CUSTOMER. The request goes out with the inherited observer.
 * A success whose URL ends in getChildHierarchyElements is parsed with the view's Gson and shown,
 * and an error shows its failure message when one exists. No loading indicator is touched here.
 */
package app.bank

import android.util.Log
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetStateListRequest
import `in`.dravivo.network.responses.GetStateListResponse
import `in`.dravivo.network.utils.APICompletionObject

class StateListPresenter(apiService: APIService,  private val view: StateListView) :
    BaseApiHandler(apiService)  {

    fun fetchStateList(elementCode: String, levelCode: String, templateCode: String) {
        val getStateRequest = GetStateListRequest.Request(elementCode, levelCode, templateCode)
        val getBankDetailRequest= GetStateListRequest(getStateRequest,view.getContext())
        getBankDetailRequest.getHeaders().setActorType("CUSTOMER")
        apiService.getStateList(newObserver, getBankDetailRequest)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        Log.d("TAG", "failure: ")
        apiCompletionObject?.failureMsg?.let { view.showError(it) }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        // Replies from any other URL are ignored.
        if (apiCompletionObject!!.url.endsWith("getChildHierarchyElements")) {
            val getStateListResponse = view.getGson()
                .fromJson(apiCompletionObject.getResponseString(), GetStateListResponse::class.java)
            view.showStateList(getStateListResponse)

        }
    }
}
