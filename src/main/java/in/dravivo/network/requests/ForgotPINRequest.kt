/*
 * Body of the forgot-PIN call: the user's handle, an identity document, the auth value, an OTP,
 * and the device's manufacturer and model, all nullable strings the caller sets.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class ForgotPINRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var handleType: String? = null
        var handleValue: String? = null
        var documentType: String? = null
        var documentValue: String? = null
        var authType: String? = null
        var authValue: String? = null
        var otp: String? = null
        var manufacturer: String? = null
        var model: String? = null
    }
}
