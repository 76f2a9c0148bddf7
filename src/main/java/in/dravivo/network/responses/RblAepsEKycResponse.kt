/*
 * Wraps only a response status and carries no other data.
 */
package `in`.dravivo.network.responses

data class RblAepsEKycResponse(
    val responseStatus: ResponseStatus
)
