/*
 * Carries only a non-null list of MetaData entries, which may be empty.
 */
package `in`.dravivo.network.responses

data class AepsEkycDemoAuthStatusResponse(
    val metadata: List<MetaData>
)
