/*
 * Shows the current time and date full screen, with the bars hidden and the screen kept on. A
 * Runnable on the main looper redraws both fields and reposts itself. onResume starts this loop
 * and onPause removes it, so it runs only while the screen is visible.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityClockBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Time screen: a full-screen clock, updated every second, that keeps the screen on. */
public class ClockActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ActivityClockBinding binding;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            Date now = new Date();
            binding.time.setText(new SimpleDateFormat("HH:mm:ss").format(now));
            binding.date.setText(new SimpleDateFormat("yyyy年MM月dd日 EEEE").format(now));
            // Waits until the next whole second so the display changes on the second boundary: at
            // 12:00:00.340 the delay is 1000 − 340 = 660 ms.
            handler.postDelayed(this, 1000 - now.getTime() % 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drawing at once avoids an empty or stale display until the first delayed tick.
        tick.run();
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(tick);
        super.onPause();
    }
}
