package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Redraws a picture as text: one character per fontSize-sized cell, coloured like the picture at that cell. */
public class TextBitmapUtils {

    /** Returns null when there is no picture, text or cell size to draw with. */
    public static Bitmap createTextBitmap(Bitmap source, int backColor, String text, int fontSize) {
        if (source == null || text == null || text.isEmpty() || fontSize <= 0) return null;
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(backColor);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = (fontSize - metrics.ascent - metrics.descent) / 2f;
        int index = 0;
        for (int y = 0; y < source.getHeight(); y += fontSize) {
            for (int x = 0; x < source.getWidth(); x += fontSize) {
                paint.setColor(source.getPixel(Math.min(x + fontSize / 2, source.getWidth() - 1), Math.min(y + fontSize / 2, source.getHeight() - 1)));
                int cp = text.codePointAt(index);
                canvas.drawText(new String(Character.toChars(cp)), x + fontSize / 2f, y + baseline, paint);
                index = (index + Character.charCount(cp)) % text.length();
            }
        }
        return out;
    }
}
