/*
 * Fetches retailers near a map position and hands them to the view, with a loading indicator
 * around the call. Both the success path and the error path hide the indicator, so each request
 * shows it once and clears it once.
 */
package presenters

import com.google.android.gms.maps.model.LatLng
import contracts.RetailersPresenterContract
import contracts.RetailersView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetNearbyAgentsRequest
import `in`.dravivo.network.requests.NearByAgentResponse
import `in`.dravivo.network.responses.ResponseStatus
import `in`.dravivo.network.utils.APICompletionObject

/**
 * Retailers within 4 km of a position (findNearbyAgents), as the home tab asks for them.
 */
class RetailersPresenter(apiService: APIService, private val view: RetailersView) :
    BaseApiHandler(apiService), RetailersPresenterContract {

    override fun loadNearbyRetailers(location: LatLng) {
        view.showLoading()
        val request = GetNearbyAgentsRequest(view.context)
        request.headers.operationMode = "SELF"
        request.headers.runMode = "REAL"
        // The header joins the coordinates with ",+", so 12.97 and 77.59 become "12.97,+77.59".
        // The body fields carry the plain numbers as strings.
        request.headers.location = "${location.latitude},+${location.longitude}"
        request.request.latitude = location.latitude.toString()
        request.request.longitude = location.longitude.toString()
        // The radius is sent as text, "4".
        request.request.service_radius = "4"
        apiService.getNearbyAgents(newObserver, request)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        val response = view.gson.fromJson(apiCompletionObject.responseString, NearByAgentResponse::class.java)
        // A missing body or missing agent list reaches the view as null, not as an empty list.
        view.showAgents(response?.agent_list?.toMutableList())
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        // The failure message is wrapped in a ResponseStatus with the text "Failure", so the view
        // shows it the same way it shows errors that come with a reply.
        view.showError(ResponseStatus("", apiCompletionObject.failureMsg, "Failure"))
    }
}
