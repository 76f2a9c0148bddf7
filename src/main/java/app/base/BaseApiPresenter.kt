/*
 * Sends a bulk code-master query built from the view's context, and stores a reply in
 * MasterDataService after parsing it with the view's Gson. The apiService and newObserver it uses
 * come from BaseApiHandler, and failures are ignored.
 */
package app.base

import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.services.masterdata.MasterDataService
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.utils.APICompletionObject

/**
 * Presenter that can sync code masters: a synced reply is stored locally before the subclass's
 * onSuccessResponse goes on.
 */
open class BaseApiPresenter(apiService: APIService, private val baseView: BaseContract.BaseView) : BaseApiHandler(apiService) {

    fun performSync(queryList: ArrayList<GetBulkCodeMasterRequest.QueryList>) {
        val request = GetBulkCodeMasterRequest(baseView.context)
        // The given list replaces the request's codeMasterList; an empty list is sent unchanged.
        request.request.codeMasterList = queryList
        apiService.getBulkCodeMaster(newObserver, request)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        // A null object or URL makes the safe-call chain yield null, which is not true, so only
        // replies from URLs ending in getBulkDatatypeMaster are parsed and stored.
        if (apiCompletionObject?.url?.endsWith("getBulkDatatypeMaster") == true)
            MasterDataService.store(baseView.gson.fromJson(apiCompletionObject.responseString, GetBulkCodeMasterResponse::class.java))
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {}
}
