/*
 * Document upload reply with code, version and file count held as strings.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

data class UploadDocumentResponse(
    val code: String,
    val version: String,
    val numberOfFiles: String
) : BaseResponse()
