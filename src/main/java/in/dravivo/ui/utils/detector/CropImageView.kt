/*
 * Shows a bitmap scaled to fit the view, dims everything outside a frame drawn over it, and lets
 * touch move or resize that frame. The frame lives in `frame`. onDraw and onTouchEvent turn it
 * into view pixels through imageRect, which runs the bitmap bounds through imageMatrix. The two
 * bitmap getters turn it into bitmap pixels through frameInBitmap. Setting a bitmap, rotating, or
 * changing cropMode or initialFrameScale puts the frame back to its starting size through
 * resetFrame. ACTION_DOWN records in dragCorner what the gesture acts on; later ACTION_MOVE events
 * use it until ACTION_UP or ACTION_CANCEL clears it.
 */
package `in`.dravivo.ui.utils.detector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows an image with a movable, resizable frame over it. In RATIO_FREE the frame marks the part to crop
 * ([croppedBitmap]); in RATIO_FREE_MASKING it is a filled box that hides what it covers ([maskBitmap]).
 * The frame is kept as fractions of the image, so it survives layout changes.
 */
open class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    enum class CropMode { RATIO_FREE, RATIO_FREE_MASKING }
    enum class ShowMode { SHOW_ALWAYS, NOT_SHOW }
    enum class RotateDegrees(val value: Int) { ROTATE_90D(90), ROTATE_270D(270) }

    /**
     * Each styling setter calls invalidate so a change repaints at once. The top byte 0xAA is the
     * alpha, so the dimming stays partly see-through.
     */
    var overlayColor = 0xAA1C1C1C.toInt(); set(value) { field = value; invalidate() }
    var frameColor = Color.WHITE; set(value) { field = value; invalidate() }
    var cropEnabled = true; set(value) { field = value; invalidate() }
    var guideShowMode = ShowMode.SHOW_ALWAYS; set(value) { field = value; invalidate() }
    var handleShowMode = ShowMode.SHOW_ALWAYS; set(value) { field = value; invalidate() }
    /**
     * Read on every move and turned into fractions of the drawn image, e.g. 50 dp at density 2 on
     * an image drawn 500 px wide gives a minimum width of 100 / 500 = 0.2.
     */
    var minFrameSizeInDp = 50
    /**
     * Changing this throws away the frame the user has set; resetFrame clamps it into 0.05..1.
     */
    var initialFrameScale = 1f; set(value) { field = value; resetFrame() }
    var cropMode = CropMode.RATIO_FREE; set(value) { field = value; resetFrame() }

    private var source: Bitmap? = null
    private val frame = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * -1 means no drag; 0..3 index into corners() (top-left, top-right, bottom-left,
     * bottom-right), and 4 means the whole frame is being moved.
     */
    private var dragCorner = -1
    /**
     * Last pointer position in view pixels; each move takes its delta from here and then
     * overwrites it.
     */
    private var lastX = 0f
    private var lastY = 0f

    init {
        // imageRect relies on imageMatrix to find where the image lands, so the frame maps
        // correctly under this scale type.
        scaleType = ScaleType.FIT_CENTER
    }

    override fun setImageBitmap(bm: Bitmap?) {
        // A reference is kept because the getters, drawing and touch handling all need the bitmap
        // itself.
        source = bm
        super.setImageBitmap(bm)
        resetFrame()
    }

    /**
     * Does nothing without an image. The rotated copy goes back through setImageBitmap, so it
     * replaces source and the frame is reset.
     */
    fun rotateImage(degrees: RotateDegrees) {
        val bitmap = source ?: return
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height,
            Matrix().apply { postRotate(degrees.value.toFloat()) }, true))
    }

    /** The part of the image inside the frame, or null without an image. */
    val croppedBitmap: Bitmap?
        get() {
            val bitmap = source ?: return null
            val r = frameInBitmap(bitmap)
            // frameInBitmap guarantees a width and height of at least 1, which createBitmap
            // requires.
            return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height())
        }

    /** A copy of the image with the frame's area painted in the frame colour, or null without an image. */
    val maskBitmap: Bitmap?
        get() {
            // The copy is mutable so a Canvas can draw on it; the shown image is left untouched.
            val bitmap = source?.copy(Bitmap.Config.ARGB_8888, true) ?: return null
            Canvas(bitmap).drawRect(frameInBitmap(bitmap), Paint().apply { color = frameColor })
            return bitmap
        }

    private fun resetFrame() {
        // E.g. scale 0.8 gives margin 0.1 and a frame of 0.1..0.9. Scale 0 is clamped to 0.05,
        // giving 0.475..0.525.
        val margin = (1 - initialFrameScale.coerceIn(0.05f, 1f)) / 2
        frame.set(margin, margin, 1 - margin, 1 - margin)
        invalidate()
    }

    private fun frameInBitmap(bitmap: Bitmap): Rect {
        // Truncates toward zero, e.g. 0.1..0.9 across 1000 px gives 100..900.
        val r = Rect((frame.left * bitmap.width).toInt(), (frame.top * bitmap.height).toInt(),
            (frame.right * bitmap.width).toInt(), (frame.bottom * bitmap.height).toInt())
        // A zero-width result is widened to one pixel that stays inside the bitmap, e.g. left =
        // right = 1000 on a 1000 px width becomes 999..1000.
        if (r.width() < 1) r.right = (r.left + 1).coerceAtMost(bitmap.width).also { r.left = it - 1 }
        if (r.height() < 1) r.bottom = (r.top + 1).coerceAtMost(bitmap.height).also { r.top = it - 1 }
        return r
    }

    /** Where the image is drawn in the view. */
    private fun imageRect(): RectF {
        val bitmap = source ?: return RectF()
        // E.g. a 1000x500 bitmap in a 500x500 view is scaled by 0.5 and centred, giving (0, 125,
        // 500, 375).
        return RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()).also { imageMatrix.mapRect(it) }
    }

    /**
     * With the image at (0, 125, 500, 375), a frame of 0.1..0.9 gives (50, 150, 450, 350).
     */
    private fun frameInView(image: RectF) = RectF(image.left + frame.left * image.width(),
        image.top + frame.top * image.height(), image.left + frame.right * image.width(),
        image.top + frame.bottom * image.height())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!cropEnabled || source == null) return
        val image = imageRect()
        val f = frameInView(image)
        paint.style = Paint.Style.FILL
        paint.color = overlayColor
        // Four bands (top and bottom at full width, left and right only between the frame's top
        // and bottom) cover the outside once, so no area is dimmed twice.
        canvas.drawRect(image.left, image.top, image.right, f.top, paint)
        canvas.drawRect(image.left, f.bottom, image.right, image.bottom, paint)
        canvas.drawRect(image.left, f.top, f.left, f.bottom, paint)
        canvas.drawRect(f.right, f.top, image.right, f.bottom, paint)
        paint.color = frameColor
        // In masking mode the frame is filled, so the view shows what maskBitmap will produce.
        paint.style = if (cropMode == CropMode.RATIO_FREE_MASKING) Paint.Style.FILL else Paint.Style.STROKE
        paint.strokeWidth = 2 * resources.displayMetrics.density
        canvas.drawRect(f, paint)
        paint.style = Paint.Style.STROKE
        if (guideShowMode == ShowMode.SHOW_ALWAYS) for (i in 1..2) {
            val x = f.left + f.width() * i / 3
            val y = f.top + f.height() * i / 3
            canvas.drawLine(x, f.top, x, f.bottom, paint)
            canvas.drawLine(f.left, y, f.right, y, paint)
        }
        paint.style = Paint.Style.FILL
        if (handleShowMode == ShowMode.SHOW_ALWAYS) for (p in corners(f)) canvas.drawCircle(p[0], p[1], handleRadius(), paint)
    }

    /**
     * The order matters: onTouchEvent treats even indexes as the left edge and indexes below 2 as
     * the top edge.
     */
    private fun corners(f: RectF) = listOf(floatArrayOf(f.left, f.top), floatArrayOf(f.right, f.top),
        floatArrayOf(f.left, f.bottom), floatArrayOf(f.right, f.bottom))

    private fun handleRadius() = 12 * resources.displayMetrics.density

    /** Dragging a corner resizes the frame, dragging inside it moves it; the frame stays on the image. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!cropEnabled || source == null) return false
        val image = imageRect()
        // Guards the divisions by image width and height in ACTION_MOVE.
        if (image.width() <= 0 || image.height() <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val f = frameInView(image)
                val touch = 2 * handleRadius()
                // A hit is any corner within twice the handle radius; when several are in reach,
                // the first in corners() order wins.
                dragCorner = corners(f).indexOfFirst { Math.hypot((it[0] - event.x).toDouble(), (it[1] - event.y).toDouble()) < touch }
                // Returning false on ACTION_DOWN means Android sends no more events from this
                // gesture to the view.
                if (dragCorner == -1 && !f.contains(event.x, event.y)) return false
                if (dragCorner == -1) dragCorner = 4
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Deltas become fractions of the drawn image, so they can be added directly to
                // frame.
                val dx = (event.x - lastX) / image.width()
                val dy = (event.y - lastY) / image.height()
                lastX = event.x
                lastY = event.y
                val minW = minFrameSizeInDp * resources.displayMetrics.density / image.width()
                val minH = minFrameSizeInDp * resources.displayMetrics.density / image.height()
                when (dragCorner) {
                    // The move is clamped so the frame stays on the image, e.g. left 0.1 with dx
                    // -0.3 moves only by -0.1.
                    4 -> frame.offset(dx.coerceIn(-frame.left, 1 - frame.right), dy.coerceIn(-frame.top, 1 - frame.bottom))
                    else -> {
                        // Each edge is clamped between the image border and the opposite edge
                        // minus the minimum size.
                        if (dragCorner % 2 == 0) frame.left = (frame.left + dx).coerceIn(0f, frame.right - minW)
                        else frame.right = (frame.right + dx).coerceIn(frame.left + minW, 1f)
                        if (dragCorner < 2) frame.top = (frame.top + dy).coerceIn(0f, frame.bottom - minH)
                        else frame.bottom = (frame.bottom + dy).coerceIn(frame.top + minH, 1f)
                    }
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragCorner = -1
        }
        return true
    }
}
