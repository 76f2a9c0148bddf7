/*
 * Holds a response status and a key string, with no SerializedName annotations.
 */
package `in`.dravivo.network.responses.wallet

import `in`.dravivo.network.base.BaseResponse

data class EncryptionKeyResponse(
        val response_status: BaseResponse.ResponseStatus,
        val key_value: String
)
