/*
 * Detection failure whose document details are required, so the base field is never null.
 */
package `in`.dravivo.ui.utils.ocr.helpers

import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails

class CommonDetectionFailedException(message: String?, mDocumentDetails: NPDocumentDetails)
    : BaseException(message, mDocumentDetails)
