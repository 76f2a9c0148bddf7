package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

/** getAgentOnboardingDetails of the agent with this id or handle. */
class RetailerDetailsHomeRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var id: String? = null
    }
}
