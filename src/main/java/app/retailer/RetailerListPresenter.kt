/*
 * Loads the retailers linked to an assistor, then their balances. loadAssistorRetailers sends a
 * paged onboarded-list request. On success, each returned agent becomes a LinkedRetailer with
 * placeholder balances and FETCHING status, and the list goes to the view together with the total
 * count. submitPhoneNumbers builds one balance request per number and sends each through the bulk
 * balance call. Balance results and balance errors are passed whole to view.showApiResult. Both
 * flows share newObserver and the two handlers, which branch on the URL suffix.
 */
package app.retailer

import contracts.AssistorListView
import contracts.LinkedRetailerView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.RetailerOnboardedListRequest
import `in`.dravivo.network.requests.wallet.ActorAccountTxnBalanceRequest
import `in`.dravivo.network.responses.RetailerOnnboardedListResponse
import `in`.dravivo.network.responses.wallet.LinkedRetailer
import `in`.dravivo.network.responses.wallet.RetailerStatus
import `in`.dravivo.network.utils.APICompletionObject
import app.common.Constants
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.PreferenceUtil

class RetailerListPresenter constructor(
    apiService: APIService?,
    private val view: LinkedRetailerView
) : BaseApiHandler(apiService), AssistorListView {

    /**
     * assistorId fills both the body's assistor_id and the header userId. pageSize and offset are
     * strings passed through unchanged, so paging is set by the caller.
     */
    override fun loadAssistorRetailers(
        assistorId: String,
        pageSize: String,
        offset: String
    ) {
        view.showLoading()
        val request = RetailerOnboardedListRequest(view.context)
        request.request.assistor_id = assistorId
        request.request.page_size = pageSize
        request.request.offset = offset
        request.headers.userId = assistorId
        request.headers.functionSubCode = "FETCH-BY-USERID"
        apiService.sendRequestRetailerSearch(
            newObserver,
            request
        )
    }

    /**
     * Throws if the completion object is null. A list error shows a failure, and a balance error
     * is forwarded whole to showApiResult. Any other URL only hides loading.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        val url = apiCompletionObject!!.url
        if (url.endsWith("getRetailersOnboardedList")) {
            view.showFailure(apiCompletionObject.failureMsg)
        } else if (apiCompletionObject.url.endsWith("getActorAccountBalance")) {
            view.showApiResult(apiCompletionObject)
        }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        val url = apiCompletionObject!!.url
        if (url.endsWith("getRetailersOnboardedList")) {
            val response = view.gson.fromJson(
                apiCompletionObject.responseString,
                RetailerOnnboardedListResponse::class.java
            )
            // Every row starts with "0.00" in both balance slots, false, and
            // RetailerStatus.FETCHING. For example, three agents in the response give three
            // FETCHING rows.
            val linkedRetailers = ArrayList<LinkedRetailer>()
            // Throws if onboarded_agents_list is null. An empty list is shown as an empty list
            // alongside agents_count.
            for (retailer in response.onboarded_agents_list!!) {
                    val linkedRetailer =
                        LinkedRetailer(
                            retailer.corporate_id,
                            retailer.user_name,
                            retailer.handle_value,
                            "0.00",
                            retailer.corporate_name,
                            "0.00",
                            false,
                            RetailerStatus.FETCHING
                        )
                    linkedRetailers.add(linkedRetailer)
            }
            view.showLinkedRetailers(linkedRetailers, response.agents_count)

        } else if (apiCompletionObject.url.endsWith("getActorAccountBalance")) {
            view.showApiResult(apiCompletionObject)
        }
    }


    /**
     * Only delegates to the base class.
     */
    override fun onUnSubscribe() {
        super.onUnSubscribe()
    }

    override fun submitPhoneNumbers(phoneNumbers: ArrayList<String>) {

        // Each inner Observable.just emits and completes at once, so switchMap drops no number.
        // flatMap subscribes to every balance call without waiting for the earlier ones, so
        // results can arrive in a different order than the numbers. Work runs on the io scheduler
        // and results are delivered on the main thread. An empty list sends nothing, and this
        // method shows no loading.
        Observable.fromIterable(phoneNumbers)
            .switchMap { this.buildBalanceRequest(it) }
            .flatMap { request ->
                apiService
                    .getRetailersBalanceBulk(request)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(newObserver)
    }

    /**
     * Wraps a single request in Observable.just so that it fits the switchMap step.
     */
    private fun buildBalanceRequest(phoneNumber: String): Observable<ActorAccountTxnBalanceRequest> {
        val request = ActorAccountTxnBalanceRequest(view.context, phoneNumber, Constants.msisdnKey)

        request.headers.functionCode = "DEFAULT"
        request.headers.functionSubCode = "DEFAULT"
        request.headers.actorType="CUSTOMER"
        request.headers.clientCode = "DRAVIVO"
        request.headers.channelCode = "DRAVIVO"
        request.headers.retryCount = "0"
        // The stan joins the stored mobile number, the epoch millis and the target number with
        // underscores, for example mobile_1700000000000_phone.
        request.headers.stan =
            PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER") + "_" + System.currentTimeMillis() + "_" + phoneNumber
        return Observable.just(request)
    }
}
