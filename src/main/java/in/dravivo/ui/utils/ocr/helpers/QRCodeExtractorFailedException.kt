/*
 * Reports a failed QR code extraction, passing its message and NPDocumentDetails to BaseException.
 */
package `in`.dravivo.ui.utils.ocr.helpers

import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails

class QRCodeExtractorFailedException(message: String?, mDocumentDetails: NPDocumentDetails) :
    BaseException(message, mDocumentDetails)
