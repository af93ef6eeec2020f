/*
 * Checks that setDcValue on a new FpsWindow shows the number in the dc view on the first call and
 * hides that view again on the next call.
 */
package app.monitor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.bilizs.SOgJCd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FpsWindowTest {
    @Test
    public void setDcValueShowsTheValueThenHidesOnTheNextCall() {
        FpsWindow window = new FpsWindow(RuntimeEnvironment.getApplication());
        TextView dc = window.floatView.findViewById(R.id.dc);
        // Both views start hidden so that the test sees setDcValue itself make dc visible.
        dc.setVisibility(View.GONE);
        window.floatView.findViewById(R.id.dc_0).setVisibility(View.GONE);
        window.setDcValue(42);
        assertEquals(View.VISIBLE, dc.getVisibility());
        assertEquals("42", dc.getText().toString());
        window.setDcValue(43);
        assertEquals(View.GONE, dc.getVisibility());
    }
}
