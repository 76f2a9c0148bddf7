/*
 * Runs on-device text recognition on a bitmap and masks the first line that passes the Verhoeff
 * check and is all digits. detectAadharDetails starts the asynchronous recognition. The result
 * handler scans blocks and lines, and fills a black rectangle over that line's element bounds on a
 * mutable copy. Every outcome reaches the listener through onSuccess or onFailed.
 */
package `in`.dravivo.ui.utils.detector

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionText

import `in`.dravivo.ui.validators.VerhoeffValidator

object TextDetector {

    const val TAG = "TextDetector"
    /**
     * Collects the bounding boxes of the given vision elements,
     * leaving out the last one.
     * */
    private fun List<FirebaseVisionText.Element>.parseRectBounds(): List<Rect> {
        // Elements without a bounding box are dropped first, so only real boxes are counted.
        return mapNotNull { line -> line.boundingBox }
            .toMutableList()
            .apply {
                // With bounds A, B and C, C is removed, so the drawn area later becomes A united
                // with B. With a single box the list ends up empty and nothing is drawn.
                lastOrNull()?.let { remove(it) }
            }
    }

    /**
     * Here, we draw rectangle over the detected aadhar number area
     *
     * @param bitmap: Bitmap of the image, in here the image taken from camera
     * @param results: Detected text information
     * @param listener: For callback purpose
     */
    private fun processDeviceTextRecognitionResult(
        bitmap: Bitmap,
        results: FirebaseVisionText?,
        listener: OnTextDetectionListener?
    ) {
        // A null result or one with no text blocks fails early and passes back the untouched input
        // bitmap.
        if (results?.textBlocks.isNullOrEmpty()) {
            listener?.onFailed(bitmap, NullPointerException("FirebaseVisionText results are null"))
            return
        }

        try {
            // A Canvas needs a mutable bitmap, so drawing happens on an ARGB_8888 copy and the
            // caller's bitmap stays unchanged.
            val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            var isAadharNumberAvail = false

            val canvas = Canvas(mutableBitmap)
            val paint = Paint()
            paint.color = Color.BLACK
            paint.style = Paint.Style.FILL_AND_STROKE

            mainloop@
            for (block in results!!.textBlocks) {
                for (line in block.lines) {
                    val text = removeSpace(line.text)
                    // The text must pass VerhoeffValidator and also contain only digits after
                    // spaces and hyphens are stripped.
                    val aadharNumberAvailable = VerhoeffValidator.isValid(text) && text.all {
                        Character.isDigit(it)
                    }

                    if (aadharNumberAvailable) {
                        line.elements
                            .parseRectBounds()
                            .takeIf { rectList -> rectList.isNotEmpty() }
                            ?.let { rectList ->
                                val rect = rectList.first()
                                // Grows the first rect in place so it spans up to the last
                                // remaining element box.
                                rect.union(rectList.last())
                                canvas.drawRect(rect, paint)
                                isAadharNumberAvail = true
                            }
                        // Stops every loop at the first line that was masked, so at most one
                        // number is covered.
                        if (isAadharNumberAvail) break@mainloop
                    }
                }
            }

            when {
                // Both outcomes hand back the copy, which is unmarked when nothing was found.
                isAadharNumberAvail -> listener?.onSuccess(mutableBitmap)
                else -> listener?.onFailed(mutableBitmap, IllegalStateException("Fail to detect aadhar number"))
            }
        } catch (e: Exception) {
            // Any exception, for example from the copy or the drawing, reports the original
            // bitmap.
            listener?.onFailed(bitmap, e)
        }
    }

    /**
     * For example, "1234 5678-9012" becomes "123456789012".
     */
    private fun removeSpace(str: String) = str.replace(" ", "").replace("-", "")

    fun detectAadharDetails(bitmap: Bitmap, listener: OnTextDetectionListener?) {
        val image = FirebaseVisionImage.fromBitmap(bitmap)
        val detector = FirebaseVision.getInstance().onDeviceTextRecognizer

        // The callbacks run later, when the recognition task completes. A recognizer failure skips
        // the drawing and reports the input bitmap.
        detector.processImage(image)
            .addOnSuccessListener { results ->
                processDeviceTextRecognitionResult(bitmap, results, listener)
            }
            .addOnFailureListener { e ->
                listener?.onFailed(bitmap, e)
            }
    }
}
