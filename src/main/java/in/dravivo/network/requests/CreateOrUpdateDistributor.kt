/*
 * Wraps a distributor create-or-update payload and, at construction, sets the inherited headers'
 * function codes from the payload's concrete CreateOrUpdateDistributorRequest subtype, so the
 * caller picks the operation only by which subtype it passes.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class CreateOrUpdateDistributor<T : CreateOrUpdateDistributorRequest>(
    context: Context,
    val request: T) : BaseRequest(context) {

    init {
        // Email OTP subtypes map to EMAIL and alternate OTP subtypes to ALTERNATE; every other
        // subtype, plain GenerateOTP and ValidateOTP included, falls to SUBMIT.
        headers.functionCode = when {
            request is CreateOrUpdateDistributorRequest.GenerateOTPForEmail ||
                    request is CreateOrUpdateDistributorRequest.ValidateOTPForEmail -> "EMAIL"
            request is CreateOrUpdateDistributorRequest.GenerateAlternateOTP ||
                    request is CreateOrUpdateDistributorRequest.ValidateAlternateOTP -> "ALTERNATE"
            else -> "SUBMIT"
        }
        // A subtype matched by none of these branches leaves the sub-code null.
        headers.functionSubCode = when {
            request is CreateOrUpdateDistributorRequest.GenerateOTP ||
                    request is CreateOrUpdateDistributorRequest.GenerateAlternateOTP ||
                    request is CreateOrUpdateDistributorRequest.GenerateOTPForEmail -> "GENERATE-OTP"
            request is CreateOrUpdateDistributorRequest.ValidateOTP ||
                    request is CreateOrUpdateDistributorRequest.ValidateAlternateOTP ||
                    request is CreateOrUpdateDistributorRequest.ValidateOTPForEmail -> "VALIDATE-OTP"
            request is CreateOrUpdateDistributorRequest.Create -> "CREATE"
            else -> null
        }
    }
}
