/*
 * Drives a support-ticket screen. Ticket creation goes through the repository with a raw Retrofit
 * observer, while code-master fetches and ticket saves go through APIService with the inherited
 * observer. Every finished call ends in onSuccessResponse or onErrorResponse, which pick the
 * branch by URL suffix. The raw observer turns each Response into an APICompletionObject with
 * txnStatus 1 for HTTP 200/201 and 2 otherwise, so both paths share those handlers. Its
 * subscriptions collect in one CompositeDisposable, which onUnSubscribe disposes.
 */
package app.masterdata2

import android.os.Bundle
import android.util.Log
import app.common.Constants
import app.support.SupportTicketRepository
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.requests.SupportConsoleModel
import `in`.dravivo.network.requests.SupportSaveTicketRequest
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.SupportCreateTicketResponse
import `in`.dravivo.network.responses.SupportSaveTicketResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.NetworkUtil
import `in`.dravivo.util.database.tables.MasterDataModel
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import masterdata.view.SupportTicketView
import okhttp3.ResponseBody
import retrofit2.Response

class SupportPresenter(apiService: APIService,
                       private val supportApi: SupportTicketRepository,
                       private val view: SupportTicketView) : BaseApiHandler(apiService) {

    companion object

    /**
     * Holds only subscriptions made through rawResponseObserver. Once disposed, any disposable
     * added later is disposed at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * A getter, so each access builds a new observer, and all of them add to the same disposables.
     */
    private val rawResponseObserver: Observer<Response<ResponseBody>>
        get() {
            return object : Observer<Response<ResponseBody>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(response: Response<ResponseBody>) {
                    runCatching {
                        val completionObject = toCompletionObject(response)
                        // Success needs an HTTP 200/201 code and txnStatus 1. For example, a 404
                        // reaches onErrorResponse with the error body as failureMsg. Exceptions
                        // thrown by either handler are caught here and passed to onError.
                        if ((response.code() == 200 || response.code() == 201) && completionObject.txnStatus == 1) {
                            onSuccessResponse(completionObject)
                        } else {
                            onErrorResponse(completionObject)
                        }
                    }.onFailure { t ->
                        onError(t)
                    }
                }

                override fun onError(e: Throwable) {
                    // The generic object carries no url, so onErrorResponse takes its last branch
                    // and calls showErrorMessage, even for a ticket-creation failure.
                    onErrorResponse(NetworkUtil.getAPICompletionObjectForError("Server Error. Please contact the Support team or Try Again after some time."))
                }

                override fun onComplete() {}

                /**
                 * Copies the url, request body, status code, body or error text and headers into a
                 * new completion object. body().string() consumes the body, so it is read once.
                 */
                private fun toCompletionObject(response: Response<ResponseBody>?): APICompletionObject {
                    val completionObject = APICompletionObject()
                    try {
                        val request = response?.raw()?.request()
                        val url = request?.url()?.toString()
                        completionObject.url = url
                        val responseString = response?.body()?.string()
                        // If reading the error stream fails, the value is null and the generic
                        // message is used below.
                        val errorString = runCatching { NetworkUtil.convertInputString(response?.errorBody()?.byteStream()) }.getOrNull()
                        // Headers and request text are filled only when the raw request is known.
                        val headers = if (request != null) response?.headers() else null
                        val requestString = if (request != null) NetworkUtil.bodyToString(request.body()) else null

                        completionObject.request = requestString
                        response?.let {
                            completionObject.code = it.code()
                        }


                        // Codes other than 200/201 get status 2 and the error text. Only 200/201
                        // keep responseString and get status 1.
                        if (completionObject.code != 200 && completionObject.code != 201) {
                            completionObject.txnStatus = 2
                            completionObject.failureMsg = errorString ?: "Server Error. Please contact the Support team or Try Again after some time."
                        } else {
                            completionObject.responseString = responseString
                            completionObject.txnStatus = 1
                        }

                        // Each header name is stored once. For a repeated header, OkHttp's get
                        // returns its last value.
                        if (headers != null) {
                            val names = headers.names()
                            val bundle = Bundle()
                            for (name in names) {
                                bundle.putString(name, headers.get(name))
                            }
                            completionObject.bundle = bundle
                        }

                    } catch (e: Exception) {
                        // Returns the object as filled so far. For example, if reading the body
                        // throws, url is already set but code and txnStatus are not.
                        return completionObject
                    }

                    return completionObject
                }
            }
        }

    /**
     * Flattens every ResultList's codevalues into MasterDataModel rows that carry that list's type
     * and subtype, with id built from subType and code. For example, two lists with three values
     * each give six rows. A null or empty list shows "Unknown error". Both branches then hide the
     * loading indicator.
     */
    private fun handleMasterCodes(bulkCodeMasterResponse: GetBulkCodeMasterResponse?) {

        val categoriesList = mutableListOf<MasterDataModel>()
        val codeMasterList: List<GetBulkCodeMasterResponse.ResultList>? = bulkCodeMasterResponse?.codeMasterList
        if (codeMasterList?.isNotEmpty() == true) {
            codeMasterList.forEach {
                it.codevalues.forEach { data ->
                    val model = MasterDataModel()
                    model.type = it.dataType
                    model.code = data.code
                    model.subType = it.datasubtype
                    model.value = data.value
                    model.position = 0
                    model.id = MasterDataModel.getPrimaryKey(model.subType, model.code)
                    categoriesList.add(model)
                }
            }

            view.onMasterDataLoaded(categoriesList)

        } else {
            view.showErrorMessage("Unknown error")
        }


        view.hideLoading()
    }

    /**
     * Combines the form payload with the ticket returned by creation: id, requester id, and the
     * created ticket's description_text when non-null, otherwise the payload's description.
     * Numeric fields are sent as strings. The reply reaches onSuccessResponse under the
     * saveSupportTicket suffix, where it is only logged.
     */
    fun saveTicket(supportPayload: SupportConsoleModel, supportModel: SupportCreateTicketResponse) {
        val groupEmail = supportPayload.mTicket.email
        val orgCode = supportPayload.mAdditionalDetails.orgCode
        val categoryCode = supportPayload.mAdditionalDetails.categoryCode
        val subCategoryCode = supportPayload.mAdditionalDetails.subCategoryCode
        val status = supportPayload.mTicket.status
        val priority = supportPayload.mTicket.priority

        val description = if(supportModel.description_text != null) supportModel.description_text else supportPayload.mTicket.description

        val id = supportModel.id
        val requesterId = supportModel.requester_id
        val actorKey = Constants.msisdnKey
        val actorValue = supportPayload.mAdditionalDetails.mobileNumber

        val tickeDetails = SupportSaveTicketRequest.SupportTicketDetails(categoryCode, subCategoryCode,
                id.toString(), requesterId.toString(), status.toString(), priority.toString(),
                description)

        val actorDetails = SupportSaveTicketRequest.ActorDetails(actorKey, actorValue)

        val reqObj = SupportSaveTicketRequest.Request(groupEmail, orgCode, actorDetails, tickeDetails)
        val request = SupportSaveTicketRequest(view.context)
        request.request = reqObj
        apiService.supportSaveTicket(newObserver, request)
    }

    /**
     * Asks for one category/subcategory pair with function code "DEFAULT". A reply whose URL ends
     * in getBulkDatatypeMaster is parsed in handleMasterCodes.
     */
    fun fetchCodeMaster(categoryCode: String, subCategoryCode: String) {
        view.showLoading()

        val request = GetBulkCodeMasterRequest(view.context)
        val codeMasterList = arrayListOf(GetBulkCodeMasterRequest.QueryList(categoryCode, subCategoryCode))
        request.request.codeMasterList = codeMasterList
        request.headers.functionCode = "DEFAULT"

        apiService.getBulkCodeMaster(newObserver, request)
    }

    /**
     * Uses the ticket-specific indicator. The result returns through rawResponseObserver under the
     * /api/v2/tickets/ suffix.
     */
    fun createTicket(newTicket: SupportConsoleModel) {
        view.showTicketLoading()
        supportApi.submitTicket(rawResponseObserver, newTicket)
    }

    /**
     * Ticket-creation failures go to showTicketError, and save-ticket failures show nothing beyond
     * hiding loading. Every other case, including a null object or url, goes to showErrorMessage.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        if (apiCompletionObject?.url?.endsWith("/api/v2/tickets/") == true) {
            view.showTicketError(apiCompletionObject?.failureMsg ?: "Unknown error")
        } else if (apiCompletionObject?.url?.endsWith("saveSupportTicket") != true) {
            view.showErrorMessage(apiCompletionObject?.failureMsg ?: "Unknown error")
        }
    }

    /**
     * Unmatched URLs, and a null completion object, are handed to onErrorResponse. Parsing uses
     * the view's Gson instance.
     */
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        if (apiCompletionObject?.url?.endsWith("getBulkDatatypeMaster") == true) {
            handleMasterCodes(view.gson.fromJson(apiCompletionObject.responseString, GetBulkCodeMasterResponse::class.java))
        } else if (apiCompletionObject?.url?.endsWith("/api/v2/tickets/") == true) {
            val response = view.gson.fromJson(apiCompletionObject.responseString, SupportCreateTicketResponse::class.java)
            view.onTicketCreated(response)
        } else if (apiCompletionObject?.url?.endsWith("saveSupportTicket") == true) {
            val response = view.gson.fromJson(apiCompletionObject.responseString, SupportSaveTicketResponse::class.java)
            Log.d("SptCTPresenter", "onSuccessResponse: ${apiCompletionObject.responseString}")
        } else {
            onErrorResponse(apiCompletionObject)
        }
    }

    /**
     * Disposes the raw observer's subscriptions after the base cleanup.
     */
    override fun onUnSubscribe() {
        super.onUnSubscribe()
        disposables.dispose()
    }
}
