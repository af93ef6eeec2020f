/*
 * Shows a ruler view across the whole screen with the system bars hidden.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityRulerBinding;

public class RulerActivity extends AppCompatActivity {
    private ActivityRulerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRulerBinding.inflate(getLayoutInflater());//引入布局
        setContentView(binding.getRoot());//设置布局到此Activity

        //设置沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar, leaving the full display
        // height for the ruler.
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // The unit type 1 is passed straight to rulerView.
        binding.rulerView.setUnitType(1);
    }
}
