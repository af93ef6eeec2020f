/*
 * Turns the orientation angles from OrientationActivity into a dial angle and an eight-way
 * direction label.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import com.taltedex.toolbox.databinding.ActivityCompassBinding;

/** Compass: the heading from the accelerometer and the magnetometer turns the dial. */
public class CompassActivity extends OrientationActivity<ActivityCompassBinding> {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        initToolbar(binding.toolBar, "指南针");
    }

    @Override
    protected void onOrientation(float[] orientation) {
        // Shifts negative azimuths into 0..360: −90 becomes 270.
        float degree = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        binding.compass.setDirectionAngle(degree);
        // Adding 22.5 centers each 45° sector on its heading: 350° gives 372.5/45 → 8, which % 8
        // wraps to 北.
        binding.direction.setText(DIRECTIONS[(int) ((degree + 22.5f) / 45) % 8] + " " + (int) degree + "°");
    }
}
