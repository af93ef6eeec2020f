/*
 * Feeds two magnetometer readings and checks the strength text, the verdict, the progress bar and
 * the vibration. The readings sit below and exactly at the 80 μT mark.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetalDetectingActivityTest {
    @Test
    public void magneticStrengthAt80MicroteslaOrMoreMeansMetal() {
        MetalDetectingActivity a = Sensors.start(MetalDetectingActivity.class, Sensor.TYPE_MAGNETIC_FIELD);
        // |(30,40,0)| = 50 μT, under the mark. 50/80 = 0.625 gives a progress of 62, so the
        // fraction is truncated, not rounded.
        Sensors.feed(a, Sensor.TYPE_MAGNETIC_FIELD, 30, 40, 0);
        assertEquals("50.0 μT", a.binding.qd.getText().toString());
        assertEquals("未探测到金属", a.binding.metalDetect.getText().toString());
        assertEquals(62, a.binding.totalMetalProgress.getProgress());

        // |(48,64,0)| = 80 μT exactly. This counts as metal, so the mark is inclusive; progress
        // reaches 100 and the device vibrates for 100 ms.
        Sensors.feed(a, Sensor.TYPE_MAGNETIC_FIELD, 48, 64, 0);
        assertEquals("80.0 μT", a.binding.qd.getText().toString());
        assertEquals("探测到金属", a.binding.metalDetect.getText().toString());
        assertEquals(100, a.binding.totalMetalProgress.getProgress());
        assertEquals(100, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
