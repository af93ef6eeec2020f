/*
 * Renders a two-line text watermark and checks that the second line was drawn, by looking for any
 * mostly opaque pixel in the lower half of the bitmap.
 */
package app.watermark;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import watermark.WatermarkText;

/**
 * Native graphics mode makes the bitmap hold pixels that were really drawn, and the pixel scan
 * below depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapWatermarkTest {
    @Test
    public void everyLineOfTheTextIsDrawn() {
        Context context = RuntimeEnvironment.getApplication();
        WatermarkText text = new WatermarkText("WWW\nWWW").setColor(Color.BLACK).setAlpha(255).setTextSize(20);
        Bitmap bmp = BitmapWatermark.createTextWatermark(context, text);
        boolean inkInLowerHalf = false;
        // Starts at the middle row, because ink found there can only come from the second line of
        // "WWW\nWWW".
        for (int y = bmp.getHeight() / 2; y < bmp.getHeight() && !inkInLowerHalf; y++) {
            for (int x = 0; x < bmp.getWidth(); x++) {
                // Only alpha above 128 counts as ink, so faint anti-aliased edges alone do not
                // pass the check.
                if (Color.alpha(bmp.getPixel(x, y)) > 128) { inkInLowerHalf = true; break; }
            }
        }
        assertTrue(inkInLowerHalf);
    }
}
