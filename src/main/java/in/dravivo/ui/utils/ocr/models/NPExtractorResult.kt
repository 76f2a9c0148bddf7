/*
 * Wraps an NPDocumentDetails snapshot as the serializable extraction result.
 */
package `in`.dravivo.ui.utils.ocr.models

import java.io.Serializable

data class NPExtractorResult(
    val mDocumentInfo: NPDocumentDetails
) : Serializable
