/*
 * Custom View that records touch strokes in a single Path and draws it with a round-ended Paint,
 * redrawing after each event. clear empties the path, and getBitmap renders the current view onto
 * a white bitmap.
 */
package com.taltedex.toolbox.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The drawing board: each finger stroke becomes a black line on a white page. */
public class DrawView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Four density-independent pixels: at a density of 2.0 the stroke is 8 pixels wide.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN starts a new subpath, so separate strokes are not joined. UP and other actions add
        // nothing but still trigger a redraw.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true claims the gesture, which is needed to keep receiving MOVE events after
        // DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    /** The page as it is shown, white background included. */
    public Bitmap getBitmap() {
        // getWidth and getHeight are zero before layout, and createBitmap rejects a zero size, so
        // this must be called after the view is measured. At 1080 × 1920 the ARGB_8888 bitmap
        // takes 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }
}
