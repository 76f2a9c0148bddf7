/*
 * Sealed payload for cluster lookups by pincode; Default is its only variant.
 */
package `in`.dravivo.network.requests

sealed class GetClusterByPinCodeRequest {
    data class Default(
        val pincode: String
    ) : GetClusterByPinCodeRequest()
}
