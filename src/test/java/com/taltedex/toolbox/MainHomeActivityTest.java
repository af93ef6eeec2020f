/*
 * Exercises the launch screen, MainHomeActivity, from first start to hand-off. A consent sheet
 * must be accepted; after that, the app config is requested once a 2 s delay has passed, stored in
 * the sp preferences, and followed by a switch to MainActivity. Requests go to StandInServer,
 * where tests replace the handlers of the two hosts the screen may contact, either to force an
 * error code or to give no answer. The @After hook re-registers AppServer's handlers so that later
 * tests see the normal replies. Robolectric's main looper is paused, so delayed work runs only
 * when a test idles it or advances its clock.
 */
package com.taltedex.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.bilizs.SOgJCd.R;
import com.taltedex.toolbox.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.AppServer;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void restoreServer() {
        // Runs after every test, including failed ones, because several tests overwrite the hosts'
        // handlers.
        AppServer.register();
    }

    private MainHomeActivity launch() {
        // Uses the package's launcher intent, so the screen starts as it would from the home
        // screen.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class, intent).setup();
        return controller.get();
    }

    private SharedPreferences prefs() {
        // This is the preferences file where the screen stores its consent flag and config.
        return app.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    /** Accepts the consent sheet; the config then loads after the 2 s delay. */
    private MainHomeActivity acceptAndLoad() {
        MainHomeActivity activity = launch();
        // On a first launch, the latest dialog is the consent sheet, and its button2 accepts it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.button2).performClick();
        // The config load is delayed by 2 s, so it runs only once the paused looper's clock is
        // advanced this far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void consentAcceptedLoadsConfigAndOpensMainActivity() {
        MainHomeActivity activity = acceptAndLoad();
        // The hand-off comes after the config answer arrives, so the test waits until an activity
        // has been started.
        Waits.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The consent flag defaults to 0 in this read, so a 1 proves that acceptance was stored;
        // the other keys hold values taken from the config answer.
        assertEquals("1", prefs().getString("app_privacyPolicy", "0"));
        assertEquals("10000", prefs().getString("user_qq", null));
        assertTrue(prefs().getString("appConfigBean", "").contains("isPay"));
        // Checks that the server saw a request carrying these act and appkey parameters.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "edat_app".equals(r.param("act")) && "SOgJCd".equals(r.param("appkey"))));
        // A later launch skips the sheet and loads at once.
        ShadowDialog.reset();
        // Because the consent flag is now stored, the second launch skips the sheet and no dialog
        // appears.
        launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void declineClosesTheScreenAndStoresNothing() {
        MainHomeActivity activity = launch();
        // button1 declines, and nothing is written, not even a 0 flag.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(prefs().contains("app_privacyPolicy"));
    }

    @Test
    public void privacyScreenOpensThePolicyPage() {
        com.taltedex.toolbox.activity.PrivacyPolicyActivity privacy =
                Robolectric.buildActivity(com.taltedex.toolbox.activity.PrivacyPolicyActivity.class).setup().get();
        new app.core.UrlUtils(privacy);
        privacy.findViewById(R.id.yszc).performClick();
        // The tap starts a web screen, and its extra carries the policy page's address.
        assertEquals("https://docs.example/w/34", shadowOf(privacy).getNextStartedActivity().getStringExtra("网址"));
    }

    @Test
    public void serverCodeOtherThan200ShowsItsMessage() {
        // Both hosts the launch screen may pick answer the same.
        for (String host : new String[] {"probe.example", "default.example"}) {
            StandInServer.register(host, r -> StandInServer.Response.json("{\"code\":\"201\",\"msg\":\"应用已停用\"}"));
        }
        MainHomeActivity activity = acceptAndLoad();
        // Any code other than 200 leads to an AlertDialog showing the server's msg, and its
        // positive button closes the screen.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("应用已停用", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button posted before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noServerShowsTheFailureDialog() {
        // drop gives no answer at all; with both hosts silent, the generic network or server
        // failure dialog is shown.
        StandInServer.register("probe.example", r -> StandInServer.Response.drop());
        StandInServer.register("default.example", r -> StandInServer.Response.drop());
        acceptAndLoad();
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("网络或服务器异常，请稍后再试", message.getText().toString());
    }
}
