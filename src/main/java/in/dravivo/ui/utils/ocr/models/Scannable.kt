/*
 * Contract for a document scanner: it reports QR success with its details and returns observable
 * results from recognized text, scannable-area computation or QR XML.
 */
package `in`.dravivo.ui.utils.ocr.models

import com.google.firebase.ml.vision.text.FirebaseVisionText
import io.reactivex.Observable
import java.io.Serializable

interface Scannable : Serializable {

    fun isQRCodeSucceed(): Pair<Boolean, NPDocumentDetails>

    fun initiateTextExtractor(visionText: FirebaseVisionText): Observable<NPObserveResult>

    fun computeScannableArea(visionText: FirebaseVisionText): Observable<NPObserveResult>

    fun initiateQRExtractor(xmlValue: String): Observable<NPObserveResult>
}
