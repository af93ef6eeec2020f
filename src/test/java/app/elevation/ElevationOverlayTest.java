/*
 * Checks that compositeOverlayIfNeeded changes only one colour: at elevation 8, black becomes a
 * different colour whose red and blue are equal, while red comes back unchanged.
 */
package app.elevation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayTest {
    @Test
    public void onlyTheSurfaceColorGetsTheOverlay() {
        ElevationOverlay overlay = new ElevationOverlay(true, Color.WHITE, 0, Color.BLACK, 1f);
        int lifted = overlay.compositeOverlayIfNeeded(Color.BLACK, 8f);
        assertNotEquals(Color.BLACK, lifted);
        assertEquals(Color.red(lifted), Color.blue(lifted));
        assertEquals(Color.RED, overlay.compositeOverlayIfNeeded(Color.RED, 8f));
    }
}
