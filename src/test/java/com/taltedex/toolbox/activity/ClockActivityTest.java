/*
 * Checks that the clock screen shows the current time and date once it starts, keeps the screen
 * on, and writes a fresh time after the paused main looper moves forward one second.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.bilizs.SOgJCd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {
    @Test
    public void showsTheCurrentTimeEverySecondAndKeepsTheScreenOn() {
        ClockActivity a = Robolectric.buildActivity(ClockActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClockActivity.class)).setup().get();
        TextView time = a.findViewById(R.id.time);
        String first = time.getText().toString();
        // Only hours and minutes are compared, so a second ticking over between setup and this
        // line does not fail the test, though a minute boundary still could.
        assertEquals(new SimpleDateFormat("HH:mm:ss").format(new Date()).substring(0, 5), first.substring(0, 5));
        assertTrue(((TextView) a.findViewById(R.id.date)).getText().toString().startsWith(new SimpleDateFormat("yyyy年MM月dd日").format(new Date())));
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Blanking the text first means the value checked below must come from the one-second
        // tick, not from setup.
        time.setText("");
        // idleFor moves the paused looper's clock forward 1000 ms and runs every callback that
        // falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }
}
