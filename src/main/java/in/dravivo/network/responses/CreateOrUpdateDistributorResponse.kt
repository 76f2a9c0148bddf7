/*
 * Models three distributor steps as singleton BaseResponse subtypes, so a when expression over
 * them can be exhaustive.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

sealed class CreateOrUpdateDistributorResponse : BaseResponse() {
    object GenerateOTP : CreateOrUpdateDistributorResponse()
    object ValidateOTP : CreateOrUpdateDistributorResponse()
    object Create : CreateOrUpdateDistributorResponse()
}
