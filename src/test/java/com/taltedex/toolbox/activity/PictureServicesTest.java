/*
 * Runs the picture tools that talk to remote hosts, using the static helpers from PictureToolsTest
 * to make images, answer pickers, poll, and read shown or saved bitmaps. Each test waits until the
 * reply has been handled, then checks pixels, sizes, or the URLs and pages that came back.
 */
package com.taltedex.toolbox.activity;

import static com.taltedex.toolbox.activity.PictureToolsTest.image;
import static com.taltedex.toolbox.activity.PictureToolsTest.pick;
import static com.taltedex.toolbox.activity.PictureToolsTest.saved;
import static com.taltedex.toolbox.activity.PictureToolsTest.shown;
import static com.taltedex.toolbox.activity.PictureToolsTest.start;
import static com.taltedex.toolbox.activity.PictureToolsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bilizs.SOgJCd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.core.ImageUtils;

/** The picture tools that reach outside hosts, answered by the stand-in server (ImageHostServer). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureServicesTest {

    @Test
    public void photoViewShowsTheImageAndSavesItIntoTheNamedFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Maps this uid to the app's package so lookups of the caller's package by uid find it.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // Registers the root path as external storage, so saved() reads the same tree the activity
        // writes to.
        ShadowEnvironment.addExternalDir(ImageUtils.getRootPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("url", "https://img.example/i/sample.png").putExtra("name", "壁纸大全");
        PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        ImageView linear = activity.findViewById(R.id.linear);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wall).getVisibility());
        // The image loads asynchronously, so the test polls until the view has a drawable.
        waitFor(() -> linear.getDrawable() != null);
        assertEquals(0xff3366cc, shown(linear).getPixel(1, 1));
        activity.findViewById(R.id.down).performClick();
        // The saved file must carry the same colour as the shown image, checked at (7,5).
        assertEquals(0xff3366cc, BitmapFactory.decodeFile(saved("壁纸大全").getPath()).getPixel(7, 5));
    }

    @Test
    public void pictureUrlUploadsAndShowsTheLinkOfTheSameImage() throws Exception {
        PictureUrlActivity activity = start(PictureUrlActivity.class);
        TextView link = activity.findViewById(R.id.textView);
        // A 6×6 all-green image is uploaded through button1.
        pick(activity, activity.findViewById(R.id.button1), image("url", 6, 6, Color.GREEN));
        waitFor(() -> link.length() > 0);
        String url = link.getText().toString();
        // The link must be the image host path followed by 32 hex digits and .png.
        assertTrue(url, url.matches("https://img\\.example/i/[0-9a-f]{32}\\.png"));
        Bitmap back = BitmapFactory.decodeStream(new URL(url).openStream());
        // Fetching the link back and finding green at the centre shows the link serves the
        // uploaded image.
        assertEquals(Color.GREEN, back.getPixel(3, 3));
    }

    @Test
    public void searchOpensTheSearchPageForTheUploadedImage() throws Exception {
        PictureSearchActivity activity = start(PictureSearchActivity.class);
        pick(activity, activity.findViewById(R.id.fab), image("search", 6, 6, Color.RED));
        // A one-element array holds the result, because the lambda can only capture effectively
        // final locals.
        Intent[] browser = new Intent[1];
        waitFor(() -> {
            // Each call removes one started intent. Intents without a component are skipped, and
            // once a match is found it is kept.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) browser[0] = next;
            return browser[0] != null;
        });
        assertEquals(BrowserJsActivity.class.getName(), browser[0].getComponent().getClassName());
        String page = browser[0].getStringExtra("网址");
        // The search page URL carries the uploaded image's URL, encoded.
        assertTrue(page, page.startsWith("https://search.example/search?url=https%3A%2F%2Fimg.example%2Fi%2F"));
        try (InputStream in = new URL(page).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The page must list one result before the other.
            assertTrue(html, html.indexOf("红色的花") < html.indexOf("蓝色的海"));
        }
    }

    @Test
    public void colourisingShowsTheServicePictureAndSavesIt() throws Exception {
        PictureColourActivity activity = start(PictureColourActivity.class);
        ImageView result = activity.findViewById(R.id.imageview1);
        pick(activity, activity.findViewById(R.id.button1), image("colour", 4, 4, 0xff808080));
        // lj gets text once the coloured result has been handled.
        waitFor(() -> ((TextView) activity.findViewById(R.id.lj)).length() > 0);
        // Grey 128 lies 0.4 of the way from #6A4A30 (96) to #C89870 (176) on the data file's ramp.
        assertEquals(Color.rgb(144, 105, 74), shown(result).getPixel(2, 2));
        activity.findViewById(R.id.button2).performClick();
        // The saved file must hold the same colour, checked at (0,0).
        assertEquals(Color.rgb(144, 105, 74), BitmapFactory.decodeFile(saved("黑白图上色").getPath()).getPixel(0, 0));
    }

    @Test
    public void clarityDoublesTheSize() throws Exception {
        PictureClarityActivity activity = start(PictureClarityActivity.class);
        ImageView result = activity.findViewById(R.id.imageview1);
        pick(activity, activity.findViewById(R.id.button1), image("clarity", 5, 3));
        waitFor(() -> ((TextView) activity.findViewById(R.id.lj)).length() > 0);
        assertEquals(10, shown(result).getWidth());
        // A 5×3 input must come back as 10×6, each side doubled.
        assertEquals(6, shown(result).getHeight());
    }
}
