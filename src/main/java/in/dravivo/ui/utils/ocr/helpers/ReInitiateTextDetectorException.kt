/*
 * Holds a Bitmap for whoever catches it; BaseException gets an empty message.
 */
package `in`.dravivo.ui.utils.ocr.helpers

import android.graphics.Bitmap

class ReInitiateTextDetectorException(val bitmap: Bitmap) : BaseException("")
