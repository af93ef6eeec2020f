/*
 * Starts the compass through the Sensors helper with both sensor types, feeds one accelerometer
 * and one magnetometer reading, and checks the needle angle and the label.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    @Test
    public void headingFollowsTheMagneticField() {
        CompassActivity a = Sensors.start(CompassActivity.class, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        // Lying flat with its top pointing east: north lies to the phone's left (-x).
        Sensors.feed(a, Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        // With gravity on +z, the field's horizontal part lies along -x and it has no y part, so
        // the test expects a heading of 90 degrees, within half a degree.
        Sensors.feed(a, Sensor.TYPE_MAGNETIC_FIELD, -20, 0, -40);
        assertEquals(90f, a.binding.compass.directionAngle, 0.5f);
        assertEquals("东 90°", a.binding.direction.getText().toString());
    }
}
