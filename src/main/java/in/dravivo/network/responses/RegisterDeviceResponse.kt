package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

/** registerDevice: the user id and the new session token. */
class RegisterDeviceResponse(val userId: String?, val sessionToken: String?) : BaseResponse()
