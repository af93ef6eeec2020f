/*
 * Feeds the level a flat reading and checks 0° and a centred bubble. It then tilts the device 30°
 * to the right and checks the horizontal angle, an unchanged vertical angle, and a bubble right of
 * centre.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {
    @Test
    public void tiltMovesTheBubbleAndShowsTheAngles() {
        LevelActivity a = Sensors.start(LevelActivity.class, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        // The magnetic reading is fed first, so both sensors have a value when the flat
        // accelerometer reading arrives.
        Sensors.feed(a, Sensor.TYPE_MAGNETIC_FIELD, 0, 20, -40);
        Sensors.feed(a, Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        assertEquals("0°", a.binding.tvHorz.getText().toString());
        assertTrue(a.binding.level.isBubbleCentered(a.binding.level.bubblePoint));

        // Right edge lowered by 30°: gravity gains a +x part.
        Sensors.feed(a, Sensor.TYPE_ACCELEROMETER, 5f, 0, 8.66f);
        // 5 and 8.66 are 10·sin 30° and 10·cos 30°, so 5/8.66 ≈ 0.577 = tan 30°. Only the
        // direction of the vector matters here, not its length of 10.
        assertEquals("30°", a.binding.tvHorz.getText().toString());
        assertEquals("0°", a.binding.tvVert.getText().toString());
        assertTrue(a.binding.level.bubblePoint.x > a.binding.level.centerPoint.x);
    }
}
