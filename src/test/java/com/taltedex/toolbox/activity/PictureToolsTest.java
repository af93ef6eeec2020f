/*
 * Starts each local picture tool as a plain activity, feeds it a small PNG made in the cache, and
 * checks the shown bitmap and the file saved under the root path. The static helpers are shared
 * with PictureServicesTest: pick answers the picker with a file URI, waitFor polls the main
 * looper, saved waits for a file in a tool folder, countColour counts near matches, and first
 * finds a view by class. Native graphics mode makes real pixel reads possible.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.view.View;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.bilizs.SOgJCd.R;
import com.yalantis.ucrop.UCropActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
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
        // Without a colour, columns below w/2 are red. For w = 8, columns 0–3 are red and 4–7
        // blue; for w = 5, w/2 is 2, so columns 0–1 are red and 2–4 blue.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                bitmap.setPixel(x, y, colors.length > 0 ? colors[0] : x < w / 2 ? Color.RED : Color.BLUE);
            }
        }
        // The file is named after the test's name argument, so a rerun overwrites the same file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the tools read back exactly the
            // pixels set above.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Builds the activity with an explicit intent and runs it through the full setup lifecycle.
     */
    static <A extends Activity> A start(Class<A> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Clicks the pick button and answers the picker with the file. */
    static void pick(Activity activity, View button, File file) {
        button.performClick();
        // If the click started nothing for result, request is null and the next line fails with a
        // NullPointerException.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The answer is tied to the original request intent, so the activity receives its own
        // request code.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Runs whatever the result handler posted before the caller inspects the screen.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 250 times with a 20 ms sleep, about 5 s plus idle time. The closing assertion
     * checks once more, so a condition that turns true in the last round still passes.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Assumes a BitmapDrawable: any other drawable throws ClassCastException, and no drawable
     * throws NullPointerException.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The single file saved into <root>/<app_name>/<folder>, once it is there. */
    static File saved(String folder) throws InterruptedException {
        File dir = new File(ImageUtils.getRootPath() + "/宇宙工具箱/" + folder);
        // listFiles returns null while the folder does not exist yet, and that counts as not
        // ready.
        waitFor(() -> dir.listFiles() != null && dir.listFiles().length > 0);
        // If more than one file is present, File.listFiles does not define which comes first.
        return dir.listFiles()[0];
    }

    @Test
    public void greyTakesTheColourAwayAndSaves() throws Exception {
        PictureGreyActivity activity = start(PictureGreyActivity.class);
        View root = activity.findViewById(android.R.id.content);
        pick(activity, root.findViewById(R.id.button1), image("grey", 8, 8));
        // (1,1) lies in the red half of the 8×8 input.
        int p = shown(root.findViewById(R.id.img)).getPixel(1, 1);
        assertEquals(Color.red(p), Color.green(p));
        assertEquals(Color.red(p), Color.blue(p));
        // Pure red under the usual luminance weights falls between about 54 (0.2126·255) and 76
        // (0.299·255), hence the range 40 to 100.
        assertTrue(Color.red(p) > 40 && Color.red(p) < 100);
        root.findViewById(R.id.button2).performClick();
        Bitmap file = BitmapFactory.decodeFile(saved("图片黑白化").getPath());
        // The saved file keeps the input's width of 8.
        assertEquals(8, file.getWidth());
    }

    @Test
    public void pixelFillsEachBlockWithItsMeanColour() throws Exception {
        PicturePixelActivity activity = start(PicturePixelActivity.class);
        View root = activity.findViewById(android.R.id.content);
        // The 40×16 input has red columns 0–19 and blue columns 20–39.
        pick(activity, root.findViewById(R.id.button1), image("pixel", 40, 16));
        Bitmap out = shown(root.findViewById(R.id.img));
        // Blocks are 16 px (the layout's default): block 16..31 holds 4 red and 12 blue columns.
        assertEquals(Color.RED, out.getPixel(0, 0));
        // For block 16–31: red is 255·4/16 = 63.75 ≈ 64 and blue is 255·12/16 = 191.25 ≈ 191.
        // (17,3) and (30,14) both fall in that block, so they must match.
        int mid = out.getPixel(17, 3);
        assertEquals(mid, out.getPixel(30, 14));
        assertEquals(64, Color.red(mid), 1);
        assertEquals(191, Color.blue(mid), 1);
    }

    @Test
    public void sketchKeepsFlatAreasWhiteAndDrawsTheEdge() throws Exception {
        PictureSketchActivity activity = start(PictureSketchActivity.class);
        View root = activity.findViewById(android.R.id.content);
        pick(activity, root.findViewById(R.id.button1), image("sketch", 40, 8));
        Bitmap out = shown(root.findViewById(R.id.img));
        // (2,4) lies inside flat red and must be white. (20,4) is the first blue column, where the
        // edge must draw something darker.
        assertEquals(Color.WHITE, out.getPixel(2, 4));
        assertTrue(Color.red(out.getPixel(20, 4)) < 255);
    }

    @Test
    public void compressSavesTheJpegBytes() throws Exception {
        PictureCompressActivity activity = start(PictureCompressActivity.class);
        View root = activity.findViewById(android.R.id.content);
        pick(activity, root.findViewById(R.id.button1), image("compress", 64, 64));
        root.findViewById(R.id.button2).performClick();
        File file = saved("图片压缩");
        // The name's extension is checked, and the header says JPEG. inJustDecodeBounds reads only
        // the header, not the pixels.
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
        pick(activity, root.findViewById(R.id.button1), image("top", 4, 4, Color.WHITE));
        pick(activity, root.findViewById(R.id.button2), image("bottom", 4, 4, Color.BLACK));
        int p = shown(root.findViewById(R.id.img)).getPixel(1, 1);
        // White over black at split 0.5: fully transparent, so white shows white and black shows black.
        assertEquals(0, Color.alpha(p));
        // Replacing the bottom image with white checks a partly transparent result.
        pick(activity, root.findViewById(R.id.button2), image("bottom2", 4, 4, Color.WHITE));
        p = shown(root.findViewById(R.id.img)).getPixel(1, 1);
        float alpha = Color.alpha(p) / 255f;
        // With opacity a, the pixel over black shows red·a and must be about 127.5; over white it
        // shows red·a + 255(1 − a) and must be about 255, each within 2.
        assertEquals(255 * 0.5f, Color.red(p) * alpha, 2f);
        assertEquals(255f, Color.red(p) * alpha + 255 * (1 - alpha), 2f);
    }

    /** RenderScript's natives do nothing on the JVM: Blurry then blurs with its own stack blur, as without RS. */
    @Implements(RenderScript.class)
    public static class NoRenderScript {
        @Implementation
        protected static RenderScript create(Context context) {
            throw new RSRuntimeException("no RenderScript here");
        }
    }

    @Test
    @Config(shadows = NoRenderScript.class)
    public void blurMixesNeighboursAndSavesTheBlurredImage() throws Exception {
        PictureBlurActivity activity = start(PictureBlurActivity.class);
        View root = activity.findViewById(android.R.id.content);
        ImageView img = root.findViewById(R.id.img);
        pick(activity, root.findViewById(R.id.button1), image("blur", 32, 32));
        waitFor(() -> img.getDrawable() != null);
        // (16,16) is the first blue column beside red, so after blurring both red and blue must
        // exceed 40.
        int edge = shown(img).getPixel(16, 16);
        assertTrue(Color.red(edge) > 40 && Color.blue(edge) > 40);
        root.findViewById(R.id.button2).performClick();
        // The saved file keeps the 32 px input width.
        assertEquals(32, BitmapFactory.decodeFile(saved("毛玻璃图片").getPath()).getWidth());
    }

    @Test
    public void solidColourTakesTheSizeAndThePickedColour() throws Exception {
        PictureColorActivity activity = start(PictureColorActivity.class);
        View root = activity.findViewById(android.R.id.content);
        ((DiscreteSeekBar) root.findViewById(R.id.seekbar1)).setProgress(30);
        ((DiscreteSeekBar) root.findViewById(R.id.seekbar2)).setProgress(20);
        root.findViewById(R.id.ys).performClick();
        idle();
        // The colour dialog is found through its DialogFragment tag, which is used as it stands.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("图片颜色")).getDialog();
        // The first GridLayout in the dialog holds the swatches, and child 0 is expected to be
        // 0xfff44336.
        first(dialog.getWindow().getDecorView(), GridLayout.class).getChildAt(0).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The save item is passed straight to onOptionsItemSelected instead of clicking the menu.
        activity.onOptionsItemSelected(((Toolbar) root.findViewById(R.id.toolBar)).getMenu().findItem(R.id.menu_save));
        Bitmap file = BitmapFactory.decodeFile(saved("纯色图制作").getPath());
        assertEquals(30, file.getWidth());
        // The saved size follows the two seek bars, 30 by 20.
        assertEquals(20, file.getHeight());
        assertEquals(0xfff44336, file.getPixel(5, 5));
    }

    @Test
    public void textPictureDrawsCharactersInThePictureColours() throws Exception {
        PictureTextActivity activity = start(PictureTextActivity.class);
        View root = activity.findViewById(android.R.id.content);
        pick(activity, root.findViewById(R.id.button1), image("text", 48, 24));
        ((TextView) root.findViewById(R.id.textInputEditText)).setText("图");
        root.findViewById(R.id.button2).performClick();
        // The output file takes the input file's name, text.png.
        File file = new File(ImageUtils.getRootPath() + "/宇宙工具箱/图片文字化/text.png");
        waitFor(file::exists);
        // The shown bitmap must keep the 48 px width and contain blue, the input's right-half
        // colour.
        waitFor(() -> shown(root.findViewById(R.id.img)).getWidth() == 48 && countColour(shown(root.findViewById(R.id.img)), Color.BLUE) > 0);
        Bitmap out = BitmapFactory.decodeFile(file.getPath());
        assertEquals(Color.BLACK, out.getPixel(0, 0));
        // A black corner and some red pixels show characters drawn on black in the picture's
        // colours.
        assertTrue(countColour(out, Color.RED) > 0);
    }

    @Test
    public void watermarkDrawsTheTextOverThePicture() throws Exception {
        PictureWaterActivity activity = start(PictureWaterActivity.class);
        View root = activity.findViewById(android.R.id.content);
        ((TextView) root.findViewById(R.id.textInputEditText)).setText("水印");
        // The text is set before picking, so the watermark is drawn with it when the image
        // arrives.
        pick(activity, root.findViewById(R.id.xztp), image("water", 200, 200, Color.BLACK));
        Bitmap shown = shown(root.findViewById(R.id.img));
        // The 200×200 input is all black, so fewer near-black pixels than the total shows the text
        // was drawn.
        assertTrue(countColour(shown, Color.BLACK) < shown.getWidth() * shown.getHeight());
        activity.onOptionsItemSelected(((Toolbar) root.findViewById(R.id.toolBar)).getMenu().findItem(R.id.menu_save));
        // An equal near-black count shows the saved file holds the same watermarked drawing.
        assertEquals(countColour(shown, Color.BLACK), countColour(BitmapFactory.decodeFile(saved("图片水印").getPath()), Color.BLACK));
    }

    @Test
    public void nineGridCropsSquareThroughUCropAndSplitsIntoNine() throws Exception {
        PictureNineActivity activity = start(PictureNineActivity.class);
        View root = activity.findViewById(android.R.id.content);
        pick(activity, root.findViewById(R.id.button1), image("nine", 90, 60));
        // After the pick, the nine-grid tool starts UCrop for a result; the test reuses that
        // intent to build the crop screen.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // Clicks the first Button in the crop screen; then the crop request is answered with
        // RESULT_OK.
        first(cropper.getWindow().getDecorView(), Button.class).performClick();
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitFor(() -> root.findViewById(R.id.layout_result).getVisibility() == View.VISIBLE);
        Bitmap first = shown(root.findViewById(R.id.iv_image1));
        // Integer arithmetic: 60·667 = 40020, and 40020/2049 = 19, the expected tile width.
        assertEquals(60 * 667 / 2049, first.getWidth());
        // Tile 1 comes from the red top-left corner and tile 9 from the blue bottom-right corner,
        // each checked by one 1×1 sample at (5,5).
        assertEquals(1, countColour(Bitmap.createBitmap(first, 5, 5, 1, 1), Color.RED));
        assertEquals(1, countColour(Bitmap.createBitmap(shown(root.findViewById(R.id.iv_image9)), 5, 5, 1, 1), Color.BLUE));
    }

    @Test
    public void colourPickerReadsThePixelUnderTheCrosshair() throws Exception {
        PictureColoringActivity activity = start(PictureColoringActivity.class);
        View root = activity.findViewById(android.R.id.content);
        // The 20×10 input has red columns 0–9 and blue columns 10–19.
        pick(activity, root.findViewById(R.id.button2), image("coloring", 20, 10));
        View select = root.findViewById(R.id.mImageView2);
        // Laying the view out at 200×100 makes it 10 times the image size, so a touch at (150,50)
        // maps to image column 15, in the blue half.
        select.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        select.layout(0, 0, 200, 100);
        select.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 50, 0));
        // The colour text is ARGB hex for opaque blue, and X is the image column, not the touch
        // coordinate.
        assertEquals("#FF0000FF", ((TextView) root.findViewById(R.id.mTVc)).getText().toString());
        assertEquals("X:15", ((TextView) root.findViewById(R.id.mTVx)).getText().toString());
    }

    /**
     * Sums the absolute red, green and blue differences, ignoring alpha, and counts pixels under
     * 60. For example, (200,10,10) against red gives 55+10+10 = 75, which does not count.
     */
    static int countColour(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color)) + Math.abs(Color.blue(p) - Color.blue(color)) < 60) n++;
            }
        }
        return n;
    }

    /**
     * Depth-first in child order. The starting view itself is returned if it matches, and null
     * comes back when nothing in the tree matches.
     */
    static <V extends View> V first(View view, Class<V> cls) {
        if (cls.isInstance(view)) return cls.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }
}
