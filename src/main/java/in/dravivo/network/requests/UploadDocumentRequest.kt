/*
 * Builds a request carrying document details (name, remarks, version, file count, optional code)
 * and sets its inherited headers to the DEFAULT function code and CREATE sub-code.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class UploadDocumentRequest(context: Context, val request: Request) : BaseRequest(context) {
    init {
        headers.run {
            functionCode = "DEFAULT"
            functionSubCode = "CREATE"

        }
    }
    data class Request(
            val name: String,
            val remarks: String,
            val version: String,
            val fileNumbers: Int,
            val documentCode: String? = null
    )
}
