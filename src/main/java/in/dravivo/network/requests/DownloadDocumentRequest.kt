package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

/** downloadDocument (POST): one file of a stored document, returned Base64-encoded. */
class DownloadDocumentRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var document_code: String? = null
        var file_number: String? = null
    }
}
