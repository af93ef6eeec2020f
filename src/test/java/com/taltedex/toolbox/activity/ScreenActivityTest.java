/*
 * Checks the full-screen colour screen: it starts on one background colour, and each tap on the
 * main view steps to the next colour in a fixed order. One more tap after the last colour closes
 * the activity.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bilizs.SOgJCd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {
    @Test
    public void eachTapShowsTheNextColourThenCloses() {
        ScreenActivity a = Robolectric.buildActivity(ScreenActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class)).setup().get();
        View screen = a.findViewById(R.id.linear1);
        assertEquals(0xFFFF0000, ((ColorDrawable) screen.getBackground()).getColor());
        // Three taps walk the colours that follow the starting one, in order.
        for (int colour : new int[]{0xFF00FF01, 0xFF0000FE, 0xFFFFFFFF}) {
            screen.performClick();
            assertEquals(colour, ((ColorDrawable) screen.getBackground()).getColor());
        }
        // The activity must still be open after the last colour is shown; only the tap after it
        // finishes.
        assertFalse(a.isFinishing());
        screen.performClick();
        assertTrue(a.isFinishing());
    }
}
