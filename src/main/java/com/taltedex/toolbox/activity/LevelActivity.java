package com.taltedex.toolbox.activity;

import android.os.Bundle;

import com.taltedex.toolbox.databinding.ActivityLevelBinding;

/** Spirit level: the phone's roll and pitch move the bubble and show in degrees. */
public class LevelActivity extends OrientationActivity<ActivityLevelBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        initToolbar(binding.toolBar, "水平仪");
    }

    @Override
    protected void onOrientation(float[] orientation) {
        double pitch = orientation[1];
        double roll = -orientation[2];
        binding.level.setAngles(roll, pitch);
        binding.tvHorz.setText((int) Math.toDegrees(roll) + "°");
        binding.tvVert.setText((int) Math.toDegrees(pitch) + "°");
    }
}
