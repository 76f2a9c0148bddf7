/*
 * Models the cluster lookup result as a sealed type whose Default case holds the cluster, pincode
 * and office id as strings.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

sealed class GetClusterByPinCodeResponse : BaseResponse() {
    data class Default(val cluster: String, val pincode: String, val officeId: String) :
            GetClusterByPinCodeResponse()
}
