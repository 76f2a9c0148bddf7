package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

/** initiateEsign; the reply's hash and docId go into CompleteESignRequest. */
class ESignRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var userTypeCode: String? = null
        var handleType: String? = null
        var handleValue: String? = null
    }
}
