/*
 * Sends bank branch lookups to the API service and hands the parsed replies to a BranchListView.
 * Both fetch methods show the loading indicator, build a GetBankBranchListRequest with actor type
 * CUSTOMER, and pass the inherited newObserver. The reply comes back through the two overridden
 * callbacks. Because both requests share that one observer, onSuccessResponse works out which call
 * answered by the end of the reply's URL, then parses the body with the view's Gson.
 */
package app.bank

import android.util.Log
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetBankBranchListRequest
import `in`.dravivo.network.responses.GetBranchDetailsResponse
import `in`.dravivo.network.responses.GetBranchListDetailsResponse
import `in`.dravivo.network.utils.APICompletionObject

class BranchLookupPresenter(apiService: APIService,private val view:BranchListView) : BaseApiHandler(apiService) {

    fun fetchBranchByIfsc(ifsc: String) {
        view.showLoading()
        val getBranchDetailsRequest=GetBankBranchListRequest(view.getContext())
        getBranchDetailsRequest.getHeaders().setActorType("CUSTOMER")
        getBranchDetailsRequest.getRequest().setIfsc(ifsc)
        apiService.getBranchDetails(newObserver, getBranchDetailsRequest)
    }


    /**
     * Every filter and paging value is a String and is set on the request unchanged.
     */
    fun fetchBranchList(state: String, district: String, city: String, pageSize: String, offset: String,bankMasterId:String) {
        view.showLoading()
        val getBranchDetailsRequest=GetBankBranchListRequest(view.getContext())
        getBranchDetailsRequest.getHeaders().setActorType("CUSTOMER")
        getBranchDetailsRequest.getRequest().setCity(city)
        getBranchDetailsRequest.getRequest().setDistrict(district)
        getBranchDetailsRequest.getRequest().setState(state)
        getBranchDetailsRequest.getRequest().setBankMasterId(bankMasterId)
        getBranchDetailsRequest.getRequest().setOffset(offset)
        getBranchDetailsRequest.getRequest().setPageSize(pageSize)
        apiService.getBankBranchList(newObserver, getBranchDetailsRequest)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        Log.d("TAG", "failure: ")
        view.hideLoading()
        // When failureMsg is null, the view only hides loading and shows no message.
        apiCompletionObject?.failureMsg?.let { view.showFailure(it) }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        // The suffix picks the response type: "getBranchDetails" gives one branch and
        // "getBranchList" gives a page of branches. A reply matching neither only hides loading.
        if (apiCompletionObject!!.url.endsWith("getBranchDetails")) {
            val getBranchDetailsResponse = view.getGson()
                .fromJson(
                    apiCompletionObject.getResponseString(),
                    GetBranchDetailsResponse::class.java
                )
            view.showBranchDetails(getBranchDetailsResponse)
        } else if (apiCompletionObject.url.endsWith("getBranchList")) {
            val getBranchListResponse = view.getGson()
                .fromJson(
                    apiCompletionObject.getResponseString(),
                    GetBranchListDetailsResponse::class.java
                )
            view.showBranchList(getBranchListResponse)
        }

    }




}
