/*
 * A CircleImageView that draws a border and clips its image to a circle, or to a rounded rectangle
 * when the shape is RECTANGLE. The clip and border use a rectangle taken from the measured size.
 * The display name comes from the fallback_initial attribute or the setters. When an image URI
 * cannot be opened, setImageURI shows a background made from that name instead of the image.
 */
package in.dravivo.ui.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dravivo.ui.R;
import in.dravivo.ui.utils.UXUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AvatarView extends CircleImageView {
    protected final static int RECTANGLE = 1;
    /**
     * shape is set to CIRCLE in getAttributes; with the one-argument constructor, shape keeps its
     * default of 0, which also means CIRCLE.
     */
    protected final static int CIRCLE = 0;
    int cornerRadius, shape;
    private String avatarName;
    private Paint borderPaint;
    Path clipPath;
    Context context;
    Drawable drawable;

    Paint paint;
    RectF rectF;
    private int imageSize;
    TextPaint textPaint;

    public AvatarView(Context context) {
        super(context);
        init(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init, so avatarName may already hold the XML value.
        getAttributes(attrs);
        init(context);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttributes(attrs);
        init(context);
    }

    private void getAttributes(AttributeSet attrs) {
        shape = CIRCLE;
        TypedArray a = getContext()
            .getTheme()
            .obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);
        try {
            avatarName = a.getString(R.styleable.AvatarView_fallback_initial);
        } finally {
            a.recycle();
        }
    }

    public void fallbackToInitials() {
        // With no name set, the fallback drawable is built from "X".
        String buildName = avatarName == null ? "X" : avatarName;

        setBackground(UXUtils.getTextDrawable(buildName,
            getResources().getColor(R.color.color_primary_200)));
    }

    protected void init(Context context) {
        this.context = context;
        rectF = new RectF();
        clipPath = new Path();

        imageSize = 56;
        // The corner radius is UXUtils.convertPixelsToDp(2) cast to int, which drops any fraction.
        cornerRadius = (int) UXUtils.convertPixelsToDp(2);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Text size is 16 scaled pixels; for example, a scaledDensity of 2 gives 32 pixels.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.WHITE);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        borderPaint.setColor(ContextCompat.getColor(context, R.color.dark_38));
        borderPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.avatar_border_width));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shape == RECTANGLE) {
            canvas.drawRoundRect(this.rectF, cornerRadius, cornerRadius, borderPaint);
            clipPath.addRoundRect(this.rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        } else {
            canvas.drawCircle(this.rectF.centerX(),
                this.rectF.centerY(),
                this.rectF.height() / 2 - 1,
                borderPaint);
            clipPath.addCircle(this.rectF.centerX(),
                this.rectF.centerY(),
                this.rectF.height() / 2,
                Path.Direction.CW);
        }

        // The clip is set before super.onDraw, so the parent's drawing stays inside the shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        // The rectangle uses the sizes from the measure specs, not the measured dimensions, so it
        // always starts at 0,0.
        rectF.set(0, 0, viewWidth, viewHeight);
    }

    public void setAvatarName(String name) {
        // Only stores the name; it is used the next time fallbackToInitials runs.
        this.avatarName = name;
    }

    @Override
    public void setImageURI(Uri uri) {
        try {
            // The stream is opened only to test that the URI can be read, then closed right away.
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            super.setImageURI(uri);
        } catch (FileNotFoundException e) {
            // When the URI cannot be opened, super.setImageURI is not called and the initials
            // background is set instead.
            fallbackToInitials();
        }
    }

    public void setName(String name) {
        // Same effect as setAvatarName.
        this.avatarName = name;
    }
}
