package `in`.dravivo.network.requests.bc_cert_download

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

/** getBcCertificate and getDistributionCommissionLetter of one mobile number. */
class BcCertDownloadRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var mobileNumber: String? = null
    }
}
