/*
 * Callback contract that reports a detection result along with its bitmap.
 */
package `in`.dravivo.ui.utils.detector

import android.graphics.Bitmap

interface OnTextDetectionListener {
    fun onSuccess(bitmap: Bitmap)
    fun onFailed(bitmap: Bitmap, exception: Exception)
}
