/*
 * Checks two home tabs by hosting each fragment in a bare activity. Before that, a JSON config is
 * written to the "sp" preferences, and its isPay value decides what the tab shows. The graphics
 * tab test opens two screens and toggles a floating frame counter. The mine tab test checks the
 * non-member title, the membership dialog and the agreement page launch.
 */
package com.taltedex.toolbox.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bilizs.toolbox.R;
import com.taltedex.toolbox.activity.EditImageQuality;
import com.taltedex.toolbox.activity.SniffingActivity;
import com.taltedex.toolbox.tools.CompleteOptimizationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** Saves the launch screen's config (as MainHomeActivity leaves it), then shows the tab in a plain activity. */
    private FragmentActivity host(Fragment tab, String isPay) {
        // commit() writes synchronously, so the config is in place before the fragment reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0).edit()
                .putString("appConfigBean", "{\"isTask\":\"201\",\"isPay\":\"" + isPay + "\"}").commit();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so the views inflate with it.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        // commitNow attaches the fragment at once. Idling then runs any work it posted while
        // starting.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void graphicsPageOpensTheEditorAndSwitchesTheFpsOverlay() {
        HomeOneFragment tab = new HomeOneFragment();
        FragmentActivity activity = host(tab, "201");
        tab.binding.EditImageQuality.performClick();
        assertEquals(EditImageQuality.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tab.binding.BUT1.performClick();
        assertEquals(CompleteOptimizationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Overlay permission is granted so the frame counter window can be added.
        ShadowSettings.setCanDrawOverlays(true);
        // The frame counter re-posts itself every frame with no stop: frames come only when asked.
        ShadowChoreographer.setPaused(true);
        // The first click attaches the floating view to a window. The second detaches it, leaving
        // no parent.
        tab.binding.fps.performClick();
        assertNotNull(tab.fpsWindow.floatView.getParent());
        tab.binding.fps.performClick();
        assertEquals(null, tab.fpsWindow.floatView.getParent());
    }

    @Test
    public void minePageShowsTheGateToNonMembersAndOpensTheAgreement() {
        HomeFourFragment tab = new HomeFourFragment();
        // With isPay "200", the tab shows the plain-user title checked below.
        FragmentActivity activity = host(tab, "200");
        assertEquals("普通用户", tab.binding.vipTitle.getText().toString());

        tab.binding.openVip.performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // The membership dialog is the latest one shown, and it has a button2.
        assertNotNull(gate.findViewById(R.id.button2));

        tab.binding.userAgreement.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SniffingActivity.class.getName(), page.getComponent().getClassName());
        // The agreement opens SniffingActivity with its address passed under a string extra.
        assertEquals("https://docs.example/w/33", page.getStringExtra("网址"));
    }
}
