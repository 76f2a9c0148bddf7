/*
 * Fetches the retailer earnings under the signed-in agent and shows them. requestRetailerEarnings
 * reads the role from PermissionDao to pick the sub code and takes the actor number from
 * preferences. It sends that sub code in the request body and as a header, and passes the
 * inherited observer. Replies whose URL ends in getAgentEarningsReport are parsed as
 * EarningRetailerResponse. Any other reply goes to onErrorResponse, which hides the loader and
 * shows the failure message or a fallback text.
 */
package app.presenters

import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.EarningRetailerRequest
import `in`.dravivo.network.responses.EarningRetailerResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.util.database.daos.PermissionDao
import java.util.Date
import reports.RetailerEarningsView
import util.PreferenceUtil

class RetailerEarningPresenter(apiService: APIService, private val view: RetailerEarningsView)
    : BaseApiHandler(apiService) {

    private val unknownResponseMsg = "Unknown response from server."

    /**
     * The custom setter only stores the value; nothing in this class reads the flag.
     */
    var isDetailed: Boolean = false
        set(detailed) {
            field = detailed
        }

    fun requestRetailerEarnings(transactionCode: String, queryingPeriod: String,
                                mobileNumber: String?, pageSize: String, offset: String) {
        view.showLoading()

        val code = "DIST_HIERARCHY"
        val role = PermissionDao.findRoleDetail()
        // A super distributor gets SDIST_RET; any other role gets DIST_RET, and so does a null
        // role from findRoleDetail.
        val subCode: String = role?.let {
            if (it.isSuperDistributor()) "SDIST_RET" else "DIST_RET"
        } ?: "DIST_RET"
        val actorType = "AGENT"
        val phone: String = PreferenceUtil.getStringSharedPreference(view.context, "MOBILE_NUMBER")

        val actorDetails = EarningRetailerRequest.ActorDetails(actorType, "MSISDN", phone)
        // A null mobile number is searched as an empty string.
        val searchCriteria = EarningRetailerRequest.SearchCriteria(mobileNumber ?: "")

        // The request id is the millisecond clock as text, so it is shared by requests built in
        // the same millisecond.
        val uniqueId = Date().time.toString()
        val request = EarningRetailerRequest.Request(actorDetails, transactionCode, uniqueId,
                subCode, queryingPeriod, pageSize, offset, searchCriteria)

        val req = EarningRetailerRequest(request, view.context)
        req.headers.functionCode = code
        // The header repeats the role-based sub code from the body, so both change together when
        // the role changes.
        req.headers.functionSubCode = subCode
        req.headers.actorType = actorType

        apiService.getAgentEarningReportsRetailer(newObserver, req)
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        // Only this branch forwards failureMsg unchanged; the other replaces a null message with
        // the fallback text.
        if (apiCompletionObject != null && apiCompletionObject.url?.endsWith("getAgentEarningsReport") == true) {
            view.showFailure(apiCompletionObject.failureMsg)
        } else {
            view.showFailure(apiCompletionObject?.failureMsg ?: unknownResponseMsg)
        }
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        view.hideLoading()
        if (apiCompletionObject != null && (apiCompletionObject.url?.endsWith("getAgentEarningsReport") == true)) {
            val response = view.gson.fromJson(apiCompletionObject.responseString, EarningRetailerResponse::class.java)
            view.showRetailerEarnings(response)

        } else {
            // A null object or another URL falls through here, and hideLoading runs again in
            // onErrorResponse.
            onErrorResponse(apiCompletionObject)
        }
    }
}
