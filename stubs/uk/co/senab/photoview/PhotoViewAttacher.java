// Stand-in for uk.co.senab.photoview.PhotoViewAttacher (PhotoView 1.x, not served): pinch to zoom (1x to 3x)
// and drag to pan an ImageView's picture; cleanup() detaches it.
package uk.co.senab.photoview;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private float lastX, lastY;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        final ScaleGestureDetector scaler = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector d) {
                        float factor = Math.max(1f, Math.min(3f, scale * d.getScaleFactor())) / scale;
                        scale *= factor;
                        matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                        apply();
                        return true;
                    }
                });
        // Handles only pinch and drag, and pans without holding the picture inside the view,
        // unlike PhotoView, which also zooms on double tap, flings and keeps the picture within
        // bounds.
        imageView.setOnTouchListener((v, e) -> {
            scaler.onTouchEvent(e);
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !scaler.isInProgress() && scale > 1f) {
                matrix.postTranslate(e.getX() - lastX, e.getY() - lastY);
                apply();
            }
            lastX = e.getX();
            lastY = e.getY();
            return true;
        });
    }

    private void apply() {
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            matrix.preConcat(imageView.getImageMatrix());
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        imageView.setImageMatrix(matrix);
    }

    public void cleanup() {
        imageView.setOnTouchListener(null);
    }
}
