/*
 * Draws an animated red scanning band over an image button, and each click starts or stops the
 * animation. A Handler loop on the view's thread moves the band and requests redraws. The
 * SCAN_ACTIVE message re-posts itself every refreshRate milliseconds, shifts y by yIncrement, and
 * reverses direction at the view's bottom edge and at Y_RANGE pixels above the top. dispatchDraw
 * reads y and the sign of yIncrement to paint the band. Stopping clears pending messages and
 * resets the position. Detaching cancels the loop, and reattaching restarts it while scanActive is
 * still true.
 */
package in.dravivo.ui.biometric.component.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

/**
 * Scanner image view
 */
public class BiometricScannerImageView extends ImageButton implements View.OnClickListener {
    public static final int SCAN_ACTIVE = 1;
    public boolean scanActive = false;
    public int refreshRate = 20;
    public int yIncrement = 3;
    Paint linePaint;
    int x1 = -1;
    int y1 = -1;
    int Y_RANGE = 100;
    private int y = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so the view
     * must be created on the UI thread for invalidate to be legal here.
     */
    public Handler mUpdateUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SCAN_ACTIVE) {

                if (x1 == -1) {
                    x1 = 0;
                    y1 = 0;
                }

                invalidate();

                // Example with the default step of 3 and a 300-pixel-tall view: y climbs 3, 6 …
                // 300, then stays at 300 and the step becomes -3. It then falls until it reaches
                // -101, which is clamped to -100, and turns back down.
                y += yIncrement;
                // Reverse direction at the bottom edge or once the band has scrolled off the top
                if (y >= BiometricScannerImageView.this.getHeight()) {
                    y = BiometricScannerImageView.this.getHeight();
                    x1 = 0;
                    y1 = y;
                    yIncrement = yIncrement * -1;
                } else if (y <= Y_RANGE * -1) {
                    y = Y_RANGE * -1;
                    x1 = 0;
                    y1 = 0;
                    yIncrement = yIncrement * -1;

                }
                mUpdateUIHandler.sendEmptyMessageDelayed(SCAN_ACTIVE, refreshRate);
            }
        }
    };

    public BiometricScannerImageView(Context context) {
        super(context);
        setOnClickListener(this);
        init();
    }

    public BiometricScannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        init();
    }

    public BiometricScannerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);
        init();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        if (scanActive) {
            // The band is Y_RANGE lines tall with alpha stepping by one per line. Moving down,
            // alpha runs from 0 at the top to 99 at the bottom. Moving up, it runs from 100 at the
            // top to 1 at the bottom. Either way the most opaque edge leads the motion.
            int alpha = yIncrement > 0 ? 0 : Y_RANGE;
            for (int i = 0; i < Y_RANGE; i++) {
                linePaint.setAlpha(alpha);
                canvas.drawLine(0, y + i, canvas.getWidth(), y + i, linePaint);
                if (yIncrement > 0) {
                    alpha = alpha + 1;
                } else {
                    alpha = alpha - 1;
                }
            }

        }
        super.dispatchDraw(canvas);
    }

    void init() {
        linePaint = new Paint();
        linePaint.setARGB(255, 255, 0, 0);

    }

    @Override
    public void onClick(View v) {
        if (!scanActive) {
            startAnimatedIndicator();
        } else {
            stopAnimatedIndicator();
        }
    }

    public void startAnimatedIndicator() {
        if (!scanActive) {
            scanActive = true;
            // The first message is sent with no delay; after that the handler reschedules itself.
            mUpdateUIHandler.sendEmptyMessage(SCAN_ACTIVE);
        }
    }

    public void stopAnimatedIndicator() {
        if (scanActive) {
            mUpdateUIHandler.removeMessages(SCAN_ACTIVE);
            scanActive = false;
            // Resetting y and forcing a positive step makes the next start begin at the top moving
            // down, even if the band was stopped mid-climb.
            y = 0;
            yIncrement = Math.abs(yIncrement);
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scanActive) {
            // Removing pending messages before sending keeps a single loop running, so the band
            // does not speed up after repeated attaches.
            mUpdateUIHandler.removeMessages(SCAN_ACTIVE);
            mUpdateUIHandler.sendEmptyMessage(SCAN_ACTIVE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending messages are dropped; scanActive stays true so onAttachedToWindow can
        // resume the loop.
        mUpdateUIHandler.removeMessages(SCAN_ACTIVE);
        super.onDetachedFromWindow();
    }


}
