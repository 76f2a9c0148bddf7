/*
 * Requests the child hierarchy elements for a given element, level and template, and passes the
 * parsed response to StateListView. fetchStateList sends the request through the inherited
 * apiService with the inherited newObserver, and the base handler's success and error callbacks
 * reach the two overrides below. On success the body is parsed with the view's Gson; on failure
 * only a non-null failure message is forwarded.
 */
package app.bank

import android.util.Log
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetStateListRequest
import `in`.dravivo.network.responses.GetStateListResponse
import `in`.dravivo.network.utils.APICompletionObject

class StateListPresenter(apiService: APIService,
                         private val view: StateListView
) : BaseApiHandler(apiService) {



    fun fetchStateList(elementCode: String, levelCode: String, templateCode: String) {
        val populateDataRequest = GetStateListRequest.Request(elementCode,levelCode, templateCode)
        val apiRequest = GetStateListRequest(populateDataRequest,view.context)
        // Marks the request as coming from a customer by setting actorType in its headers.
        apiRequest.headers.run { actorType = "CUSTOMER" }
        apiService.getStateList(newObserver, apiRequest)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        // A null completion object throws here, and any response whose URL does not end with
        // getChildHierarchyElements is ignored.
        val url = apiCompletionObject!!.url
        if ( url.endsWith("getChildHierarchyElements")) {
            val getStateListResponse = view.gson.fromJson(apiCompletionObject.responseString, GetStateListResponse::class.java)
            view.showStateList(getStateListResponse)
        }
    }


    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        Log.d("TAG", "failure: ")
        if (apiCompletionObject != null) {
            apiCompletionObject.failureMsg?.let { view.showFailure(it) }
        }
    }

}
