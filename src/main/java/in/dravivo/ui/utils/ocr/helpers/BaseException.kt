/*
 * Base OCR exception that can also carry the document details extracted so far.
 */
package `in`.dravivo.ui.utils.ocr.helpers

import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails

open class BaseException(message: String?, val mDocumentDetails: NPDocumentDetails? = null)
    : Exception(message)
