/*
 * Drives the LED caption screen. An empty caption sets an error and starts nothing. With text, the
 * button starts LedShowActivity with the caption and the default colour, size and speed extras.
 * The test then builds the show screen from that same intent, draws 30 frames into a bitmap, and
 * checks the background at the corner and at least one text-coloured pixel on the middle row.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.bilizs.SOgJCd.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LedTextActivityTest {
    @Test
    public void captionIsShownFullScreenWithTheChosenSettings() {
        LedTextActivity a = Robolectric.buildActivity(LedTextActivity.class, new Intent(RuntimeEnvironment.getApplication(), LedTextActivity.class)).setup().get();
        a.findViewById(R.id.button).performClick();
        assertEquals("请输入文本内容", ((TextInputLayout) a.findViewById(R.id.textInputLayout)).getError().toString());
        // The empty-text path must stop before any activity is started.
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        ((TextView) a.findViewById(R.id.textInputEditText)).setText("HELLO LED");
        a.findViewById(R.id.button).performClick();
        Intent show = shadowOf(a).getNextStartedActivity();
        assertEquals(LedShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("HELLO LED", show.getStringExtra("nr"));
        // The extra keys are used as they stand. The expected defaults are black text, a
        // 0xFFEEEEEE background, size 120 and speed 12.
        assertEquals(0xFF000000, show.getIntExtra("wzys", 0));
        assertEquals(0xFFEEEEEE, show.getIntExtra("bjys", 0));
        assertEquals(120, show.getIntExtra("dx", 0));
        assertEquals(12, show.getIntExtra("sd", 0));

        // The captured intent is passed straight to the show screen, so it receives exactly the
        // extras checked above.
        View mv = Robolectric.buildActivity(LedShowActivity.class, show).setup().get().findViewById(R.id.mv);
        Bitmap screen = Bitmap.createBitmap(mv.getWidth(), mv.getHeight(), Bitmap.Config.ARGB_8888);
        // At 12 px per frame, 30 frames shift the caption 360 px. Each frame is drawn onto the
        // same bitmap, so only the pixels left by the last frame are checked.
        for (int frame = 0; frame < 30; frame++) {
            mv.draw(new Canvas(screen)); // each frame moves the caption 12 px to the left
        }
        // The top-left corner must show the background colour given by the bjys extra.
        assertEquals(0xFFEEEEEE, screen.getPixel(0, 0));
        int dark = 0;
        // Every second column of the middle row is sampled. One black pixel is enough to show that
        // some text was drawn.
        for (int x = 0; x < screen.getWidth(); x += 2) {
            if (screen.getPixel(x, screen.getHeight() / 2) == 0xFF000000) dark++;
        }
        assertTrue("no text drawn", dark > 0);
    }
}
