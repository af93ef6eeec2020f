/*
 * Renders watermark text into a transparent bitmap sized to the laid-out text, and scales a
 * watermark bitmap to a fraction of a background image's width. createTextWatermark builds a
 * TextPaint from the WatermarkText's color, style, alpha and size, lays the text out with a
 * StaticLayout and draws it. scaleWatermark is independent and only resizes.
 */
package app.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import watermark.WatermarkText;

public class BitmapWatermark {
    public static Bitmap createTextWatermark(Context context, WatermarkText watermark) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(watermark.getColor());
        textPaint.setStyle(watermark.getStyle());
        // Alpha values outside 0..255 are ignored, leaving the alpha that came from setColor.
        if (watermark.getAlpha() >= 0 && watermark.getAlpha() <= 255) textPaint.setAlpha(watermark.getAlpha());
        // The text size is in dp and is converted using the display density; e.g. 14 at density 2
        // gives 28 px.
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) watermark.getTextSize(), context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSizePx);
        watermark.applyStyle();
        watermark.applyShadow();
        watermark.applyStroke();
        watermark.applyPadding();
        
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStrokeWidth(5);
        //文字的高度
        float height = (int) (-textPaint.ascent() +1);
        Rect bounds = new Rect();
        textPaint.getTextBounds(watermark.getText(), 0, watermark.getText().length(), bounds);
        // The bitmap width starts as the text bounds width plus 20 px and is then capped at the
        // measured advance width; e.g. bounds of 100 and an advance of 104 give 104.
        int textY = bounds.width() + 20;
        //画布宽 不超过文字的测量宽度
        int mTextWritingPath = (int) textPaint.measureText(watermark.getText());
        if (textY > mTextWritingPath) textY = mTextWritingPath;
        //画布高 根据行数和行高计算
        StaticLayout myStaticLayout = new StaticLayout(watermark.getText(), 0, watermark.getText().length(), textPaint, mTextWritingPath, Layout.Alignment.ALIGN_NORMAL, 2f, 2f, false);
        int len = myStaticLayout.getLineCount();
        // The layout's own height, which includes its 2x line spacing.
        int textH = myStaticLayout.getHeight();
        // A 1x1 placeholder is kept when the width or height is 0, e.g. for empty text, so
        // createBitmap is never given a zero size.
        Bitmap bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        if (textY > 0 && textH > 0) bmp = Bitmap.createBitmap(textY, textH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        watermark.onBeforeDraw();
        // With the default source-over mode, drawing TRANSPARENT leaves the pixels unchanged, and
        // a new ARGB_8888 bitmap already starts fully transparent.
        canvas.drawColor(Color.TRANSPARENT);
        myStaticLayout.draw(canvas);
        return bmp;
    }

    public static Bitmap scaleWatermark(Bitmap watermarkImg, float scale, Bitmap src) {
        int imgWidth = watermarkImg.getWidth();
        int imgHeight = watermarkImg.getHeight();
        //图片实际宽度 =  预计占背景图片宽度的百分比 * 背景图片的宽度
        float imgScaleValue = (src.getWidth() * scale) / imgWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(imgScaleValue, imgScaleValue);
        // Passing true enables filtering, which smooths the scaled pixels.
        return Bitmap.createBitmap(watermarkImg, 0, 0, imgWidth, imgHeight, matrix, true);
    }

}
