// Stand-in for AndroidWM's WatermarkBuilder (com.huangyz0918:androidwm, served by no registry): draws a text
// watermark, made by the tree's app.watermark.BitmapWatermark and turned by its rotation, over a background image,
// tiled across it when auto-scale (AndroidWM's tile mode) is on, else once at the top left.
package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import app.watermark.BitmapWatermark;
import watermark.WatermarkText;

public class WatermarkRenderer {
    private final Context context;
    private final Bitmap background;
    private boolean autoScale;
    private WatermarkText watermark;
    private Bitmap output;

    private WatermarkRenderer(Context context, Bitmap background) {
        this.context = context;
        this.background = background;
    }

    public static WatermarkRenderer create(Context context, Bitmap background) {
        return new WatermarkRenderer(context, background);
    }

    public WatermarkRenderer setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
        return this;
    }

    public WatermarkRenderer setWatermark(WatermarkText watermark) {
        this.watermark = watermark;
        return this;
    }

    /** Draws the result; with no background yet there is nothing to draw on, and into() leaves the view alone. */
    public WatermarkRenderer prepare() {
        if (background == null) return this;
        output = background.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap text = BitmapWatermark.createTextWatermark(context, watermark);
        Matrix matrix = new Matrix();
        matrix.postRotate((float) watermark.getRotation());
        text = Bitmap.createBitmap(text, 0, 0, text.getWidth(), text.getHeight(), matrix, true);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (autoScale) {
            paint.setShader(new BitmapShader(text, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            canvas.drawRect(0, 0, output.getWidth(), output.getHeight(), paint);
        } else {
            canvas.drawBitmap(text, 0, 0, paint);
        }
        return this;
    }

    public void into(ImageView view) {
        if (output != null) view.setImageBitmap(output);
    }
}
