/*
 * Draws one line of text that starts at the right edge and moves left by speed pixels on each
 * draw. Every onDraw asks for the next animation frame, so once drawn the view keeps redrawing
 * itself. The setters change the text, paint or speed and call invalidate, and setContent also
 * restarts the scroll from the right edge.
 */
package com.taltedex.toolbox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** LED caption: one line of text scrolling from right to left, speed pixels a frame, size in sp. */
public class MarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private int speed;
    private float offset;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        offset = 0;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(int sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextSpeed(int speed) {
        this.speed = speed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textWidth = paint.measureText(content);
        // Wraps once the text's right end has passed the left edge: with width 300 and text width
        // 100, the text is drawn at x = 300 - offset, so above 400 it restarts at the right.
        if (offset > getWidth() + textWidth) {
            offset = 0;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the glyphs vertically: ascent is negative, so this moves the baseline below the
        // middle by half the ascent-to-descent height.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(content, getWidth() - offset, baseline, paint);
        offset += speed;
        postInvalidateOnAnimation();
    }
}
