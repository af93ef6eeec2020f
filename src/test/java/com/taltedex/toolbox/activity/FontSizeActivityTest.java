/*
 * Checks the font-size screen in two grant states. With the write-settings op allowed, the
 * permission card is hidden, the option matching the stored font_scale is preselected, button2
 * writes the chosen step and button1 writes 1.0. With the op refused, the card shows, a toast
 * appears and the stored value stays as it was. Each test seeds font_scale before opening the
 * screen.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.Checkable;

import com.bilizs.SOgJCd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FontSizeActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The app op is set before the activity is built, because each test checks the card's
     * visibility right after setup.
     */
    private FontSizeActivity open(int writeSettingsMode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), writeSettingsMode);
        return Robolectric.buildActivity(FontSizeActivity.class, new Intent(app, FontSizeActivity.class)).setup().get();
    }

    @Test
    public void currentScaleIsPreselectedAndTheChosenStepIsWritten() {
        // The scale is stored before opening so the preselection can be checked; 1.15 is expected
        // to select b4.
        Settings.System.putFloat(app.getContentResolver(), "font_scale", 1.15f);
        FontSizeActivity a = open(AppOpsManager.MODE_ALLOWED);
        assertEquals(View.GONE, a.findViewById(R.id.qxCard).getVisibility());
        assertTrue(((Checkable) a.findViewById(R.id.b4)).isChecked());
        a.findViewById(R.id.button2).performClick();
        // A delta of 0 demands exact float equality, so the written step must be the same float as
        // the literal.
        assertEquals(1.15f, Settings.System.getFloat(app.getContentResolver(), "font_scale", 0), 0);

        // b2 is expected to stand for 0.85; it takes effect only when button2 is clicked.
        a.findViewById(R.id.b2).performClick();
        a.findViewById(R.id.button2).performClick();
        assertEquals(0.85f, Settings.System.getFloat(app.getContentResolver(), "font_scale", 0), 0);
        // button1 writes 1.0 whatever step is selected.
        a.findViewById(R.id.button1).performClick();
        assertEquals(1.0f, Settings.System.getFloat(app.getContentResolver(), "font_scale", 0), 0);
    }

    @Test
    public void withoutTheGrantNothingIsWritten() {
        Settings.System.putFloat(app.getContentResolver(), "font_scale", 1.3f);
        FontSizeActivity a = open(AppOpsManager.MODE_ERRORED);
        assertEquals(View.VISIBLE, a.findViewById(R.id.qxCard).getVisibility());
        a.findViewById(R.id.button2).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("请授予相关权限后才能够使用"));
        // The seeded 1.3 is still there, which shows no write happened.
        assertEquals(1.3f, Settings.System.getFloat(app.getContentResolver(), "font_scale", 0), 0);
    }
}
