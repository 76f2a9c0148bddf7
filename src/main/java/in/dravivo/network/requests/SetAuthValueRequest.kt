/*
 * Body that sets an auth type and value for a user handle, together with an OTP and the device's
 * manufacturer, model and serial number.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class SetAuthValueRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var authType: String? = null
        var authValue: String? = null
        var handleType: String? = null
        var handleValue: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var serialNumber: String? = null
        var otp: String? = null
    }
}
