/*
 * Draws one stroke on the drawing view with synthetic touches, saves it, and reads the PNG back
 * from the path named in the toast. It checks one pixel on the stroke and one well away from it,
 * then clears the page and checks the view's bitmap. Native graphics mode is what lets real pixels
 * be read back.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {
    @Test
    public void aStrokeIsSavedAsPngAndClearEmptiesThePage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Registers an external directory so the external storage root resolves to a writable
        // place in the test.
        ShadowEnvironment.addExternalDir("sdcard");
        // Marks the all-files access app op as allowed for this uid and package before the
        // activity is built, so the grant is already in place when the save runs.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        DrawActivity a = Robolectric.buildActivity(DrawActivity.class, new Intent(app, DrawActivity.class)).setup().get();
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp. Down at (10,10), a move to (200,10) and up there
        // give a horizontal line along y = 10.
        a.binding.draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        a.binding.draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 10, 0));
        a.binding.draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 10, 0));
        a.binding.save.performClick();

        String message = ShadowToast.getTextOfLatestToast().toString();
        assertTrue(message, message.contains("已保存到：" + Environment.getExternalStorageDirectory() + "/宇宙工具箱/简易画板/Image-"));
        // The path is taken from the first '/' in the toast to its end, which relies on the text
        // before the path holding no '/'.
        byte[] png = Files.readAllBytes(Paths.get(message.substring(message.indexOf('/'))));
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // (100,10) lies on the stroke and must be black. (100,100) is 90 px away from it and must
        // keep the white page colour.
        assertEquals(0xFF000000, saved.getPixel(100, 10));
        assertEquals(0xFFFFFFFF, saved.getPixel(100, 100));

        a.binding.clear.performClick();
        // After clear, the view's own bitmap is checked, not the file saved earlier.
        assertEquals(0xFFFFFFFF, a.binding.draw.getBitmap().getPixel(100, 10));
    }
}
