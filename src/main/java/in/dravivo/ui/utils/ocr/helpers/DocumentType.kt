package `in`.dravivo.ui.utils.ocr.helpers

import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer

enum class DocumentType {
    PAN_CARD,
    AADHAAR_CARD,
    UNKNOWN;

    /**
     * Return the barcode detector according to performed type
     * @property [performType] indicate barcode performed type are allowed form it
     * */
    fun barcodeDetector(performType: PerformType): FirebaseVisionBarcodeDetector {
        // FORMAT_ALL_FORMATS (no bits) is passed first, so the vararg call stays valid even when
        // performableCodes is empty, without adding any format to the requested ones.
        return FirebaseVision.getInstance().getVisionBarcodeDetector(
            FirebaseVisionBarcodeDetectorOptions.Builder().setBarcodeFormats(
                FirebaseVisionBarcode.FORMAT_ALL_FORMATS, *performType.performableCodes,
            ).build()
        )
    }

    /**
     * Return on-Device Text Recognizer
     * */
    fun getTextDetector(): FirebaseVisionTextRecognizer = FirebaseVision.getInstance().onDeviceTextRecognizer

    /**
     * Only AADHAAR_CARD needs both sides. logMessage() depends on this.
     */
    fun isBothSideRequire(): Boolean {
        return this == AADHAAR_CARD
    }

    fun isUnknown(): Boolean {
        return this == UNKNOWN
    }

    /**
     * For example, AADHAAR_CARD gives "AADHAAR_CARD (FRONT_BACK)" and PAN_CARD gives "PAN_CARD".
     */
    fun logMessage(): String {
        return if (isBothSideRequire()) "$name (${DocumentSide.FRONT_BACK.name})" else name
    }

    /**
     * return All Possible Document type
     * */
    companion object {
        /**
         * Built once on first use, giving "PAN_CARD, AADHAAR_CARD".
         */
        val allDocumentType: String by lazy {
            val mutableList = DocumentType.values().toMutableList()
            mutableList.removeAll { it.isUnknown() }
            mutableList.joinToString()
        }
    }
}
