package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.core.ImageUtils;

/** Each picture tool started as ToolDispatcher starts it, fed a small image the test makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {

    /** A w×h PNG in the cache: left half red, right half blue, unless one colour is given. */
    static File image(String name, int w, int h, int... colors) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                bitmap.setPixel(x, y, colors.length > 0 ? colors[0] : x < w / 2 ? Color.RED : Color.BLUE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static <A extends Activity> A start(Class<A> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Clicks the pick button and answers the picker with the file. */
    static void pick(Activity activity, View button, File file) {
        button.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The single file saved into <root>/<app_name>/<folder>, once it is there. */
    static File saved(String folder) throws InterruptedException {
        File dir = new File(ImageUtils.getRootPath() + "/宇宙工具箱/" + folder);
        waitFor(() -> dir.listFiles() != null && dir.listFiles().length > 0);
        return dir.listFiles()[0];
    }

    @Test
    public void greyTakesTheColourAwayAndSaves() throws Exception {
        PictureGreyActivity activity = start(PictureGreyActivity.class);
        View root = activity.findViewById(android.R.id.content);
        pick(activity, root.findViewById(com.bilizs.SOgJCd.R.id.button1), image("grey", 8, 8));
        int p = shown(root.findViewById(com.bilizs.SOgJCd.R.id.img)).getPixel(1, 1);
        assertEquals(Color.red(p), Color.green(p));
        assertEquals(Color.red(p), Color.blue(p));
        assertTrue(Color.red(p) > 40 && Color.red(p) < 100);
        root.findViewById(com.bilizs.SOgJCd.R.id.button2).performClick();
        Bitmap file = BitmapFactory.decodeFile(saved("图片黑白化").getPath());
        assertEquals(8, file.getWidth());
    }

    @Test
    public void pixelFillsEachBlockWithItsMeanColour() throws Exception {
        PicturePixelActivity activity = start(PicturePixelActivity.class);
        View root = activity.findViewById(android.R.id.content);
        pick(activity, root.findViewById(com.bilizs.SOgJCd.R.id.button1), image("pixel", 40, 16));
        Bitmap out = shown(root.findViewById(com.bilizs.SOgJCd.R.id.img));
        // Blocks are 16 px (the layout's default): block 16..31 holds 4 red and 12 blue columns.
        assertEquals(Color.RED, out.getPixel(0, 0));
        int mid = out.getPixel(17, 3);
        assertEquals(mid, out.getPixel(30, 14));
        assertEquals(64, Color.red(mid), 1);
        assertEquals(191, Color.blue(mid), 1);
    }

    @Test
    public void sketchKeepsFlatAreasWhiteAndDrawsTheEdge() throws Exception {
        PictureSketchActivity activity = start(PictureSketchActivity.class);
        View root = activity.findViewById(android.R.id.content);
        pick(activity, root.findViewById(com.bilizs.SOgJCd.R.id.button1), image("sketch", 40, 8));
        Bitmap out = shown(root.findViewById(com.bilizs.SOgJCd.R.id.img));
        assertEquals(Color.WHITE, out.getPixel(2, 4));
        assertTrue(Color.red(out.getPixel(20, 4)) < 255);
    }

    @Test
    public void compressSavesTheJpegBytes() throws Exception {
        PictureCompressActivity activity = start(PictureCompressActivity.class);
        View root = activity.findViewById(android.R.id.content);
        pick(activity, root.findViewById(com.bilizs.SOgJCd.R.id.button1), image("compress", 64, 64));
        root.findViewById(com.bilizs.SOgJCd.R.id.button2).performClick();
        File file = saved("图片压缩");
        assertTrue(file.getName().endsWith(".jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
    }

    @Test
    public void hiddenPictureShowsOneImageOnWhiteAndTheOtherOnBlack() throws Exception {
        PictureHideActivity activity = start(PictureHideActivity.class);
        View root = activity.findViewById(android.R.id.content);
        pick(activity, root.findViewById(com.bilizs.SOgJCd.R.id.button1), image("top", 4, 4, Color.WHITE));
        pick(activity, root.findViewById(com.bilizs.SOgJCd.R.id.button2), image("bottom", 4, 4, Color.BLACK));
        int p = shown(root.findViewById(com.bilizs.SOgJCd.R.id.img)).getPixel(1, 1);
        // White over black at split 0.5: fully transparent, so white shows white and black shows black.
        assertEquals(0, Color.alpha(p));
        pick(activity, root.findViewById(com.bilizs.SOgJCd.R.id.button2), image("bottom2", 4, 4, Color.WHITE));
        p = shown(root.findViewById(com.bilizs.SOgJCd.R.id.img)).getPixel(1, 1);
        float alpha = Color.alpha(p) / 255f;
        assertEquals(255 * 0.5f, Color.red(p) * alpha, 2f);
        assertEquals(255f, Color.red(p) * alpha + 255 * (1 - alpha), 2f);
    }
}
