package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

/** getAgentDetails of the agent with the given handle. */
class NearbyAgentsDetailsRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var handle_type: String? = null
        var handle_value: String? = null
    }
}
