/*
 * Reads the device magnetic field sensor and shows the three axis readings and their combined
 * strength in microtesla, flagging metal when the strength reaches 80. The listener is registered
 * in onResume and removed in onPause, so readings arrive only while the screen is in the
 * foreground; sensorManager is assigned in onResume before onPause uses it. Each sensor event
 * drives every UI change: the text fields, a colored progress bar and a short vibration on
 * detection.
 */
package com.taltedex.toolbox.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityMetalDetectingBinding;

import java.math.BigDecimal;
import java.util.Objects;

import app.core.AppUtils;

public class MetalDetectingActivity extends BaseActivity<ActivityMetalDetectingBinding> implements SensorEventListener {

    private SensorManager sensorManager;
    /**
     * Detection threshold in microtesla, rewritten to 80 on every reading.
     */
    private double alarmLim;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.appbarColor);
        bar.navigationBarColor(R.color.backgroundColor);
        bar.fitsSystemWindows(true);
        bar.init();
        binding.toolBar.setTitle("金属探测器");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Registering on each resume pairs with unregistering in onPause.
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        Sensor sensor = sensorEvent.sensor;
        // Only magnetic field events are handled; events of any other sensor type are ignored.
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float X_lateral = sensorEvent.values[0];
            float Y_lateral = sensorEvent.values[1];
            float Z_lateral = sensorEvent.values[2];
            // Strength is the length of the three-axis vector: readings of 30, 40 and 0 give
            // sqrt(2500) = 50.
            Double rawTotal = Math.sqrt(X_lateral * X_lateral + Y_lateral * Y_lateral + Z_lateral * Z_lateral);
            // The value is rounded half up to two decimals, so the number compared against the
            // threshold is the same one shown in qd.
            double total = new BigDecimal(rawTotal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            /*更新UI界面*/
            binding.xz.setText(X_lateral + " μT");
            binding.yz.setText(Y_lateral + " μT");
            binding.zz.setText(Z_lateral + " μT");
            binding.qd.setText(total + " μT");
            /*获取警戒门限*/
            this.alarmLim = 80;
            if (total < alarmLim) {
                binding.metalDetect.setTextColor(getResources().getColor(R.color.editTextColor));
                binding.metalDetect.setText("未探测到金属");
                // The bar fills relative to the threshold: a strength of 50 gives (int)(50 / 80 *
                // 100) = 62, truncated rather than rounded.
                int progress = (int) (total / alarmLim * 100);
                binding.totalMetalProgress.setReachBarColor(getResources().getColor(R.color.zts));
                binding.totalMetalProgress.setProgress(progress);
            } else {
                // At or above the threshold the bar is forced full and turns green, and the phone
                // vibrates for 100 ms on every such reading, so vibration repeats as long as the
                // strength stays high.
                binding.metalDetect.setTextColor(Color.parseColor("#4CAF50"));
                binding.metalDetect.setText("探测到金属");
                binding.totalMetalProgress.setReachBarColor(Color.parseColor("#4CAF50"));
                binding.totalMetalProgress.setProgress(100);
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause stops sensor callbacks while the screen is in the
        // background.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    //创建并获取Menu项
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    //监听Menu项选择
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item is matched by its title text; other items, including the home button, go
        // to the superclass.
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助", "利用手机传感器来探测金属(磁铁可吸附)物品");
        }
        return super.onOptionsItemSelected(item);
    }

}
