/*
 * Mismatch error that exposes its partial details and also passes them to the base.
 */
package `in`.dravivo.ui.utils.ocr.helpers

import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails

class MismatchIDException(
    message: String?,
    val partialDocumentInfo: NPDocumentDetails
) : BaseException(message, partialDocumentInfo)
