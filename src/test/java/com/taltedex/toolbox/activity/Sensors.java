/*
 * Provides shared helpers for sensor screen tests: one builds an activity with chosen sensor types
 * registered on its sensor manager, and the other pushes a reading to every listener of a given
 * type.
 */
package com.taltedex.toolbox.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Starts a sensor screen as ToolDispatcher does, on a device with the given sensors, and feeds them readings. */
final class Sensors {
    /**
     * Sensors are added after create() but before start and resume, so they already exist when
     * those later lifecycle steps run.
     */
    static <T extends Activity> T start(Class<T> screen, int... types) {
        ActivityController<T> c = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).create();
        for (int type : types) {
            shadowOf(manager(c.get())).addSensor(ShadowSensor.newInstance(type));
        }
        return c.start().resume().visible().get();
    }

    /**
     * The event goes to the manager's default sensor of that type, with a fixed timestamp of 1.
     */
    static void feed(Activity activity, int type, float... values) {
        SensorManager m = manager(activity);
        shadowOf(m).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(m.getDefaultSensor(type)).setValues(values).setTimestamp(1).build());
    }

    /**
     * Both helpers reach the same per-activity sensor manager through this lookup.
     */
    private static SensorManager manager(Activity activity) {
        return (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }
}
