/*
 * Draws a white crosshair with a black shadow (a circle and two 80-pixel lines) at the last
 * touched point, and passes that point to the listener. Every event of a gesture moves it, because
 * onTouchEvent consumes each one while the view is unlocked.
 */
package com.taltedex.toolbox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A crosshair laid over a picture: a touch moves it and reports the point, unless it is locked. */
public class SelectView extends View {
    public interface OnSelectListener {
        void onSelect(float x, float y);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener listener;
    private boolean locked;
    /**
     * -1 means no point has been chosen yet, and onDraw draws nothing until the first touch.
     */
    private float x = -1, y = -1;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2, 0, 0, Color.BLACK);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while locked does not consume the event, and it keeps the crosshair and
        // the listener unchanged.
        if (locked) return false;
        // Clamps the touch into the view's pixels, so dragging past the left edge reports 0 and
        // dragging past the right edge reports width - 1.
        x = Math.max(0, Math.min(getWidth() - 1, event.getX()));
        y = Math.max(0, Math.min(getHeight() - 1, event.getY()));
        invalidate();
        if (listener != null) listener.onSelect(x, y);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (x < 0) return;
        canvas.drawCircle(x, y, 24, paint);
        canvas.drawLine(x - 40, y, x + 40, y, paint);
        canvas.drawLine(x, y - 40, x, y + 40, paint);
    }
}
