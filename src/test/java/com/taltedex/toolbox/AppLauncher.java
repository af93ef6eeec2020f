/*
 * Runs the app under Robolectric with native graphics as a printing and screenshot tool; it makes
 * no assertions. launch picks the launcher intent, or the class named by the activity system
 * property. show builds that activity, idles half a second, prints every visible non-empty text
 * and writes a PNG of the decor view and of any showing dialog. On a default launch with a dialog
 * up, that dialog's button2 is clicked. The code then waits until either an activity is started or
 * a different dialog appears, and shows that activity as "main" or prints the new dialog.
 */
package com.taltedex.toolbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's host here: starts the manifest's launcher activity (or -Dactivity=class), prints the
 * visible texts and writes target/screens/*.png. On the launch screen it then accepts the consent
 * sheet and shows the main screen the same way. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An empty property means the manifest's launcher entry; any other value is used as a
        // class name within the application's own context.
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        Activity activity = show(intent, "launch");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The consent step runs only for the default launch; with a named activity the first
        // screen is the whole run.
        if (name.isEmpty() && sheet != null && sheet.isShowing()) {
            sheet.findViewById(com.bilizs.SOgJCd.R.id.button2).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // peekNextStartedActivity leaves the recorded intent in place, so
            // getNextStartedActivity below can still take it.
            Waits.until(() -> shadowOf(activity).peekNextStartedActivity() != null
                    || (ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog() != null));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                show(next, "main");
            } else {
                // Reached when the wait ended because a new dialog replaced the sheet rather than
                // because an activity was started.
                print("dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
            }
        }
    }

    private Activity show(Intent intent, String label) throws Exception {
        // Throws if the intent's component does not name a class on the test classpath, or names
        // one that is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = activity.getWindow().getDecorView();
        print(label + " " + cls.getSimpleName(), root);
        png(root, label);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print(label + " dialog", dialog.getWindow().getDecorView());
            png(dialog.getWindow().getDecorView(), label + "-dialog");
        }
        return activity;
    }

    private static void print(String label, View root) {
        System.out.println("== " + label);
        texts(root);
    }

    private static void texts(View view) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts inside a hidden
        // container are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void png(View root, String label) throws Exception {
        // A dialog's decor view may not have been laid out yet. It is measured at exactly 1080
        // wide and at most 1920 high so that drawing gets a real size.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // The height is raised to at least 1 because a zero dimension is rejected by
        // Bitmap.createBitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The mkdirs result is ignored, since the directory may already exist from an earlier run.
        new java.io.File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + label + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> target/screens/" + label + ".png");
    }
}
