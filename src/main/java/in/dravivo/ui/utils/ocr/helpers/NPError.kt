/*
 * Holds error message texts grouped by Common, Aadhaar and Pan. The three unknown-type messages in
 * Common are plain vals rather than consts because they interpolate DocumentType.allDocumentType,
 * PerformType.allPerformType and DocumentSide.allImageSideType. Those lists are read when Common
 * is first accessed, and the message keeps that text from then on.
 */
package `in`.dravivo.ui.utils.ocr.helpers

object NPError {
    object Common {
        const val ERROR_DETECTOR_FAILED = "Failed to extract information."
        const val ERROR_UNKNOWN_STATUS = "Extractor status is unknown, it should be RUNNING or COMPLETED to get info."
        val ERROR_DOCUMENT_TYPE_UNKNOWN = "Document type is unknown. Please specify any of ${DocumentType.allDocumentType}"
        val ERROR_PERFORM_TYPE_UNKNOWN = "Perform type is unknown. Please specify any of ${PerformType.allPerformType}"
        val ERROR_DOCUMENT_SIDE_UNKNOWN = "Document Side is unknown. Please specify any of ${DocumentSide.allImageSideType}"
    }

    object Aadhaar {
        const val ERROR_AADHAAR_TEXT_FAILS = "Aadhaar card is masked or not found in Text detector."
        const val ERROR_AADHAAR_QR_CODE_FAILS = "Aadhaar card is masked or not found in QR Code detector."
        /**
         * The text ends in "from " with a trailing space, so a side name can be appended directly.
         */
        const val ERROR_AADHAAR_ALTERNATIVE_ID = "Seems like different document side is selected. Updating document side internally from "
        const val ERROR_AADHAAR_QR_CODE_EMPTY_XML = "Found Empty XML data in QR Code detector."
        const val ERROR_AADHAAR_MISMATCH_ID = "The document uploaded does not match Aadhaar. Please ensure a valid Aadhaar image is uploaded."
    }

    object Pan {
        const val ERROR_PAN_TEXT_FAILS = "Pan Number is masked or not found in Text detector."
        const val ERROR_PAN_QR_CODE_FAILS = "Pan Number is masked or not found in QR Code detector."
        /**
         * The text is identical to ERROR_AADHAAR_QR_CODE_EMPTY_XML.
         */
        const val ERROR_PAN_QR_CODE_EMPTY_XML = "Found Empty XML data in QR Code detector."
        const val ERROR_PAN__MISMATCH_ID = "The document uploaded does not match PAN. Please ensure a valid PAN image is uploaded."
    }
}
