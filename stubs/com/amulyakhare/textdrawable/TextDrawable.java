// Stand-in for com.amulyakhare.textdrawable.TextDrawable (TextDrawable library, not served): a rectangle in a
// colour with a text drawn white in its centre; only the called builder members.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public class TextDrawable extends ShapeDrawable {
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color) {
        super(new RectShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() { return new Builder(); }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        canvas.drawText(text, r.centerX(), r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public static class Builder {
        public Builder beginConfig() { return this; }

        /**
         * Ignores the thickness and draws no border, unlike the library, where a positive
         * thickness draws a darker ring inside the shape's edge.
         */
        public Builder withBorder(int thickness) { return this; }

        public Builder endConfig() { return this; }

        public Builder rect() { return this; }

        public TextDrawable buildRect(String text, int color) { return new TextDrawable(text, color); }
    }
}
