package `in`.dravivo.network.responses.wallet

import `in`.dravivo.network.base.BaseResponse

/**
 * Just a POJO to be used with the BaseResponse's [BaseResponse.ResponseStatus]
 */
data class JustResponseStatus(
    val response_status: BaseResponse.ResponseStatus
)
