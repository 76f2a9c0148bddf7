/*
 * Body carrying a single token, fcm_token, in its nested request.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class RegisterFCMTokenRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var fcm_token: String? = null
    }
}
