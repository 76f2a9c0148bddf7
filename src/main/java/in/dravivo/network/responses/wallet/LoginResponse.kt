/*
 * Holds what a login returns: a session token, a status object, the user's handles as type/value
 * pairs, personal details and an employee id. Unlike RegisterDeviceResponse, it keeps the status
 * in a field rather than extending BaseResponse.
 */
package `in`.dravivo.network.responses.wallet

import `in`.dravivo.network.base.BaseResponse

data class LoginResponse(val session_token : String,
                         val response_status : BaseResponse.ResponseStatus,
                          val handle_details : List<HandleDetails>,
                          val user_details : UserDetails,
                          val employee_details : EmployeeDetails) {

    data class HandleDetails(val handle_type : String,
                             val handle_value : String)

    data class EmployeeDetails(val id : String)
    /**
     * Only account_number and photo_document_code are nullable and default to null, so they can be
     * left out when constructing; every other field is required.
     */
    data class UserDetails(val account_number : String? = null,
                           val gender : String,
                           val date_of_birth : String,
                           val last_name : String,
                           val id : String,
                           val salutation : String,
                           val first_name : String,
                           val photo_document_code : String? = null)
}
