package `in`.dravivo.ui.utils.ocr.models

import com.google.firebase.ml.vision.text.FirebaseVisionText
import io.reactivex.m_2
import java.io.Serializable

/**
 * Implementations are Serializable, so any state they hold must also be serializable.
 */
interface Scannable : Serializable {

    fun isQRCodeSucceed(): Pair<Boolean, NPDocumentDetails>

    fun initiateTextExtractor(visionText: FirebaseVisionText): m_2<NPObserveResult>

    fun computeScannableArea(visionText: FirebaseVisionText): m_2<NPObserveResult>

    fun initiateQRExtractor(xmlValue: String): m_2<NPObserveResult>
}
