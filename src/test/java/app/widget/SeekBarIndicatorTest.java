/*
 * Checks under Robolectric that dragging a DiscreteSeekBar inflated from DialogHbdxBinding adds
 * one window holding the value bubble. It also checks that the bubble's text equals the bar's
 * progress and that the listener records start, then a value, then stop. The shadow window
 * manager's view count is taken before the gesture, so the bubble is simply the one view added
 * after it. After the release and a second of idle time, the count must drop back to that
 * baseline.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.taltedex.toolbox.databinding.DialogHbdxBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeekBarIndicatorTest {
    @Test
    public void draggingShowsTheValueBubbleAndReportsProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogHbdxBinding binding = DialogHbdxBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        // Idling the main looper runs the pending layout pass, so getWidth and getHeight are
        // non-zero before the touch coordinates below are derived from them.
        shadowOf(Looper.getMainLooper()).idle();
        DiscreteSeekBar bar = binding.discreteSeekBar;
        List<String> events = new ArrayList<>();
        bar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            public void onProgressChanged(DiscreteSeekBar s, int value, boolean fromUser) { events.add("value " + value); }
            public void onStartTrackingTouch(DiscreteSeekBar s) { events.add("start"); }
            public void onStopTrackingTouch(DiscreteSeekBar s) { events.add("stop"); }
        });
        ShadowWindowManagerImpl wm = (ShadowWindowManagerImpl) shadowOf(activity.getSystemService(WindowManager.class));
        // Baseline window count: the bubble is detected as one more than this, not as an absolute
        // number.
        int windows = wm.getViews().size();

        // x is the middle of the track between the paddings; for example, width 500 with 20
        // padding on each side gives 20 + 460 / 2 = 250. Touching the middle is why the check
        // below accepts any progress strictly between 40 and 60 rather than one exact value.
        float y = bar.getHeight() / 2f, x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the down time t; the move comes ten milliseconds later and one pixel
        // right, and the bubble is looked for only after both events and an idle.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 1, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(windows + 1, wm.getViews().size());
        View bubble = wm.getViews().get(wm.getViews().size() - 1);
        // The last added view is cast to SeekBarIndicator.IndicatorContainer, so this relies on
        // the bubble being the newest window at this point.
        BubbleIndicator indicator = ((SeekBarIndicator.IndicatorContainer) bubble).indicatorView;
        assertEquals(String.valueOf(bar.getProgress()), indicator.getValue().toString());
        assertTrue(bar.getProgress() > 40 && bar.getProgress() < 60);
        assertEquals("start", events.get(0));
        assertTrue(events.contains("value " + bar.getProgress()));

        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + 1, y, 0));
        // idleFor advances the main looper clock by one second, giving the bubble's removal time
        // to run before the window count is compared with the baseline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("stop", events.get(events.size() - 1));
        assertEquals(windows, wm.getViews().size());
    }
}
