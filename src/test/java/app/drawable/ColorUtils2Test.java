/*
 * Checks ColorUtils2 on plain colours: isLight separates white and yellow from black and navy, and
 * blendColors mixes two colours weighted by the first colour's alpha.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtils2Test {
    @Test
    public void isLightTellsWhiteFromBlack() {
        assertTrue(ColorUtils2.isLight(Color.WHITE));
        assertTrue(ColorUtils2.isLight(Color.YELLOW));
        assertFalse(ColorUtils2.isLight(Color.BLACK));
        assertFalse(ColorUtils2.isLight(Color.rgb(0, 0, 128)));
    }

    @Test
    public void blendColorsWeighsByTheFirstColorsAlpha() {
        // Alpha 64 of 255 is about a quarter, so the red is 200 * 0.25 + 100 * 0.75 = 125.
        assertEquals(Color.rgb(125, 0, 0), ColorUtils2.blendColors(Color.argb(64, 200, 0, 0), Color.rgb(100, 0, 0)));
    }
}
