/*
 * Renders text as a QR code bitmap and provides small bitmap helpers for loading a drawable,
 * scaling to fit a box and centring one image on another. The class holds no state besides the
 * fixed 500-pixel QR size and a log tag, so its methods can be called in any order. A caller can
 * chain them: generate the code, turn a drawable into a bitmap, scale it down, then pass both to
 * drawOverlay.
 */
package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import logging.AppLogger
import com.lanravio.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

class QrCodeUtils {

    private val width: Int = 500
    private val height: Int = 500
    private val tag: String = "QrCodeUtils"


    /**
     * Draws onto the passed bitmap itself, so that bitmap must be mutable. A null bitmap draws
     * nothing and returns null. Example: a 100x100 overlay on a 500x500 code lands at left 200,
     * top 200. An overlay larger than the base gets negative offsets and is clipped.
     */
    fun drawOverlay(bitmap: Bitmap?, overlayBitmap: Bitmap): Bitmap? {
        val widthOverlay = overlayBitmap.width
        val heightOverlay = overlayBitmap.height


        if (bitmap != null) {
            // centre the overlay on the bitmap
            val leftOverlay = (bitmap.width * 0.5 - widthOverlay * 0.5).toFloat()
            val topOverlay = (bitmap.height * 0.5 - heightOverlay * 0.5).toFloat()

            Canvas(bitmap).apply {

                drawBitmap(bitmap, Matrix(), null)

                drawBitmap(overlayBitmap, leftOverlay, topOverlay, null)
            }
        }
        return bitmap
    }

    /**
     * Returns null when no drawable is found. Otherwise the drawable must report a positive
     * intrinsic size for createBitmap to accept it.
     */
    fun drawableToBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap? =
        ContextCompat.getDrawable(context, drawableId)?.run {
            Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888).also {
                Canvas(it).apply {
                    // Inside this block, width and height are the canvas's, so the bounds equal
                    // the new bitmap's size. draw is the drawable's, painting onto this canvas.
                    setBounds(0, 0, width, height)
                    draw(this)
                }
            }
        }

    /**
     * Keeps the aspect ratio and can also enlarge small images. Example: a 1000x500 image (ratio
     * 2) in a 400x400 box has ratioMax 1, so the height becomes 400 / 2 = 200, giving 400x200. If
     * either limit is zero or negative, the image is returned unscaled.
     */
    fun scaleToFit(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        var width = maxWidth
        var height = maxHeight
        if (maxHeight > 0 && maxWidth > 0) {
            val ratioBitmap = (image.width.toFloat()) / (image.height.toFloat())
            val ratioMax = (maxWidth.toFloat()) / (maxHeight.toFloat())

            if (ratioMax > ratioBitmap) {
                width = (ratioBitmap * maxHeight).toInt()
            } else {
                height = (maxWidth / ratioBitmap).toInt()
            }
            return Bitmap.createScaledBitmap(image, width, height, true)
        }
        return image
    }

    @Suppress("NestedBlockDepth")
    @Throws(WriterException::class)
    fun generateQrCode(context: Context, value: String) =
        try {
            MultiFormatWriter().run {
                encode(value, BarcodeFormat.QR_CODE, width, height, null)
            }
        } catch (e: IllegalArgumentException) {
            AppLogger.log(Log.ERROR, tag, e.message)
            null
        }?.run {
            // Inside this block, width and height resolve to the encoded matrix, not to the class
            // fields.
            val bmp = width
            val bmh = height
            // set modules in the primary colour, the rest white
            IntArray(bmp * bmh) {
                // The flat index maps to column it % bmp and row it / bmp. Example: with bmp 500,
                // index 1203 reads x 203, y 2.
                when (true == get(it % bmp, it / bmp)) {
                    true -> Color.parseColor(context.getString(R.color.color_primary))
                    else -> Color.WHITE
                }
            }.let {
                Bitmap.createBitmap(bmp, bmh, Bitmap.Config.ARGB_4444).apply {
                    // The stride is the class's 500, which only lines up while the matrix is 500
                    // wide.
                    setPixels(it, 0, this@QrCodeUtils.width, 0, 0, bmp, bmh)
                }
            }
        }
}
