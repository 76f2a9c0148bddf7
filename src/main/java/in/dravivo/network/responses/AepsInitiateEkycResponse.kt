package `in`.dravivo.network.responses

/**
 * Only responseStatus is required; metadata and dravivoRefNumber default to null when not
 * supplied.
 */
data class AepsInitiateEkycResponse(
    val metadata: List<MetaData>? = null,
    val dravivoRefNumber: String? = null,
    val responseStatus: ResponseStatus
)
