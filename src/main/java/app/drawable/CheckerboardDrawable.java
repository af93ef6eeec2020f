/*
 * Paints a rectangle in a fill color and, when that color is not fully opaque, first tiles a
 * light-gray-on-white checkerboard under it so the transparency shows through. The constructor
 * builds the tile once into a static bitmap that every instance shares, and draw repeats that tile
 * from the top-left corner of the bounds. setAlpha changes only the checker paint's alpha, which
 * scales how strongly the tiles are drawn.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.DisplayUtils;

public class CheckerboardDrawable extends Drawable {
    public Paint checkerPaint;
    public Paint fillPaint;

    /**
     * Shared by all instances and rebuilt only when null or recycled, so the square size computed
     * by the first instance that builds it is kept for later ones.
     */
    public static Bitmap tileBitmap;

    public CheckerboardDrawable(@ColorInt int fillColor) {
        // Side of one checker square in pixels; the tile is four squares wide and four high.
        int size = DisplayUtils.dpToPixelsInt(8.0F);
        int color1 = Color.LTGRAY;

        checkerPaint = new Paint();
        checkerPaint.setColor(color1);

        // cache the bitmap
        if (tileBitmap == null || tileBitmap.isRecycled()) {
            tileBitmap = Bitmap.createBitmap(size * 4, size * 4, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(tileBitmap);
            canvas.drawColor(Color.WHITE);

            for (int x = 0; x < canvas.getWidth(); x += size) {
                // Even columns start at 0 and odd ones at one square down, stepping two squares at
                // a time; e.g. with size 8, the column at x=8 gets squares at y=8 and y=24. The
                // width serves as the vertical limit because the tile is square.
                for (int y = x % (size * 2) == 0 ? 0 : size; y < canvas.getWidth(); y += size * 2) {
                    canvas.drawRect(x, y, x + size, y + size, checkerPaint);
                }
            }
        }

        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();

        int columnOffset = bounds.left;

        int patternYOffset = bounds.top;

        // Draw the tiled checkerboard pattern when the fill color isn't fully
        // opaque.
        if (fillPaint.getAlpha() < 255) {
            // The clip stops the last partial tile in each row and column from spilling past the
            // bounds; save and restore remove it again before the fill is drawn.
            canvas.save();
            canvas.clipRect(bounds);
            for (int x = columnOffset; x < bounds.right; x += tileBitmap.getWidth()) {
                for (int y = patternYOffset; y < bounds.bottom; y += tileBitmap.getHeight()) {
                    canvas.drawBitmap(tileBitmap, x, y, checkerPaint);
                }
            }
            canvas.restore();
        }

        // Drawn last, so a translucent fill blends over the checkerboard.
        canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Keeps the checker color's RGB and replaces only its alpha; the fill paint is not
        // changed.
        int color = checkerPaint.getColor();
        checkerPaint.setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
