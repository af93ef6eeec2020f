/*
 * Shows a full-screen view with the system bars hidden and configures binding.mv only from the
 * launching Intent's extras.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityLedShowBinding;

public class LedShowActivity extends AppCompatActivity {
    private ActivityLedShowBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLedShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
        // Extras nr, wzys, dx, sd and bjys set content, text colour, size, speed and background;
        // missing ones fall back to opaque black text, size 120, speed 12 and a light grey
        // background, while nr has no default and is null when absent.
        binding.mv.setContent(getIntent().getStringExtra("nr"));
        binding.mv.setTextColor(getIntent().getIntExtra("wzys", 0xFF000000));
        binding.mv.setTextSize(getIntent().getIntExtra("dx", 120));
        binding.mv.setTextSpeed(getIntent().getIntExtra("sd",12));
        binding.mv.setBackgroundColor(getIntent().getIntExtra("bjys", 0xFFEEEEEE));
    }
}
