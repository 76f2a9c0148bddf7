/*
 * Carries a device registration result, adding a numeric user id, a locale and nested user details
 * to BaseResponse.
 */
package `in`.dravivo.network.responses.wallet

import `in`.dravivo.network.base.BaseResponse

data class RegisterDeviceResponse(
        val userId: Int,
        val locale: String,
        val userDetails: UserDetails
) : BaseResponse() {

    data class UserDetails(
            val id: Int
    )
}
