/*
 * Runs a full-screen colour cycle with both system bars hidden. Each tap on linear1 moves one
 * step, from green to blue to white, and the fourth tap closes the screen.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityScreenBinding;

public class ScreenActivity extends AppCompatActivity {
    private ActivityScreenBinding binding;
    /**
     * Counts taps from 0 to 3 and selects the colour for the next tap; the colour shown before any
     * tap comes from the layout.
     */
    private int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScreenBinding.inflate(getLayoutInflater());//引入布局
        setContentView(binding.getRoot());//设置布局到此Activity

        //设置沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();

        binding.linear1.setOnClickListener(vv -> {
            // The checks run from 3 down to 0 so that each tap advances only one step. In
            // ascending order, a tap at 0 would increment to 1, and the position == 1 block would
            // then also run in the same tap.
            if (position == 3) {
                finish();
            }
            if (position == 2) {
                binding.linear1.setBackgroundColor(0xFFFFFFFF);
                position++;
            }
            if (position == 1) {
                // Reached on the second tap: the background turns blue and position becomes 2.
                binding.linear1.setBackgroundColor(0xFF0000FE);
                position++;
            }
            if (position == 0) {
                // Reached on the first tap: the background turns green and position becomes 1.
                binding.linear1.setBackgroundColor(0xFF00FF01);
                position++;
            }
        });
    }
}
