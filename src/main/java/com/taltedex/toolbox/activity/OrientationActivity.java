/*
 * Base for screens that react to device orientation: subclasses call initToolbar during setup and
 * receive azimuth, pitch and roll through onOrientation. Listening follows the visible lifetime:
 * onResume registers for the accelerometer and the magnetic field at UI rate, and onPause
 * unregisters. Each event from either sensor updates that sensor's stored reading, then both
 * readings are combined into a rotation matrix and an orientation.
 */
package com.taltedex.toolbox.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;

import java.util.Objects;

/** The compass and the level: the toolbar, and the phone's orientation from the accelerometer and magnetometer. */
public abstract class OrientationActivity<T extends ViewBinding> extends BaseActivity<T> implements SensorEventListener {
    private SensorManager sensorManager;
    /**
     * Latest reading of each sensor, copied rather than referenced because the framework may reuse
     * an event object after the callback returns.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];

    /** Sets up the bars and the toolbar with its title and back arrow. */
    protected void initToolbar(Toolbar toolBar, String title) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.appbarColor);
        bar.navigationBarColor(R.color.backgroundColor);
        bar.fitsSystemWindows(true);
        bar.init();
        toolBar.setTitle(title);
        setSupportActionBar(toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** Azimuth, pitch and roll in radians, as SensorManager.getOrientation gives them. */
    protected abstract void onOrientation(float[] orientation);

    @Override
    public void onResume() {
        super.onResume();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
        }
        // getRotationMatrix returns false when the readings cannot yield a matrix, and then no
        // orientation is reported for that event.
        float[] rotation = new float[9];
        if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            onOrientation(orientation);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onPause() {
        // sensorManager is set in onResume, which always precedes onPause in the activity
        // lifecycle.
        sensorManager.unregisterListener(this);
        super.onPause();
    }
}
