package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

/** agentLogin (TRIAL then REAL with the PIN) and getAgentProfile. */
class LoginRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var handleType: String? = null
        var handleValue: String? = null
        var authType: String? = null
        var authValue: String? = null
    }
}
