// Stand-in for AndroidWM's WatermarkText (com.huangyz0918:androidwm, not served by any registry): the text, colour,
// alpha, size (dp) and rotation of a text watermark; it carries no shadow, stroke, font or padding.
package watermark;

import android.graphics.Paint;

public class WatermarkText {
    private final String text;
    private int color = 0xff000000;
    private int alpha = 50;
    private double textSize = 20;
    private double rotation;

    public WatermarkText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public WatermarkText setColor(int color) {
        this.color = color;
        return this;
    }

    public Paint.Style getStyle() {
        return Paint.Style.FILL;
    }

    public int getAlpha() {
        return alpha;
    }

    public WatermarkText setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public double getTextSize() {
        return textSize;
    }

    public WatermarkText setTextSize(double textSize) {
        this.textSize = textSize;
        return this;
    }

    public double getRotation() {
        return rotation;
    }

    public WatermarkText setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    /** No shadow, stroke, font or padding is held, so these add nothing to the text's paint. */
    public void applyStyle() {
    }

    public void applyShadow() {
    }

    public void applyStroke() {
    }

    public void applyPadding() {
    }

    public void onBeforeDraw() {
    }
}
