package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

/** getEncryptionKey: the Base64 public key the MPIN is encrypted with. */
class GetEncryptionKeyResponse(val keyValue: String?) : BaseResponse()
