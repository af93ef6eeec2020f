/*
 * Checks the video wallpaper screen. Opening it creates an "unmute" marker file. Picking a video
 * shows its path, and setting it copies the bytes into the app's files folder and sends an intent
 * to change the live wallpaper. The mute button removes the marker and broadcasts a volume change.
 * A second test shows that setting without a pick only produces a toast.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.bilizs.SOgJCd.R;
import com.taltedex.toolbox.videowallpaper.VideoLiveWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import app.core.ImageUtils;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperActivityTest {
    @Test
    public void pickedVideoIsCopiedAndOfferedAsLiveWallpaper() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        VideoWallpaperActivity a = Robolectric.buildActivity(VideoWallpaperActivity.class, new Intent(app, VideoWallpaperActivity.class)).setup().get();
        assertTrue(new File(ImageUtils.getFilesPath(), "unmute").exists());

        File video = new File(app.getCacheDir(), "clip.mp4");
        // Four known bytes let the copy be compared exactly.
        Files.write(video.toPath(), new byte[]{1, 2, 3, 4});
        a.findViewById(R.id.button1).performClick();
        // button1 starts a picker for a result, and the test checks that it asks for video types.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("video/*", pick.intent.getType());
        // Feeding RESULT_OK with a file URI stands for the user's pick. The card then becomes
        // visible and shows the file's path.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.card).getVisibility());
        assertEquals(video.getPath(), ((TextView) a.findViewById(R.id.lj)).getText().toString());

        a.findViewById(R.id.button2).performClick();
        // The picked file is copied as file.mp4, byte for byte.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(new File(ImageUtils.getFilesPath(), "file.mp4").toPath()));
        Intent set = shadowOf(a).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, set.getAction());
        // The wallpaper intent names this app's live wallpaper service as the component to set.
        assertEquals(new ComponentName(app, VideoLiveWallpaper.class), set.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        a.findViewById(R.id.b2).performClick();
        assertFalse(new File(ImageUtils.getFilesPath(), "unmute").exists());
        // reduce keeps the last volume broadcast, so earlier ones do not count. get() fails the
        // test if none was sent.
        Intent mute = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> VideoLiveWallpaper.ACTION_VOLUME.equals(i.getAction())).reduce((x, y) -> y).get();
        assertTrue(mute.getBooleanExtra(VideoLiveWallpaper.EXTRA_MUTE, false));
    }

    @Test
    public void settingWithoutAPickedVideoOnlyAsksForOne() {
        VideoWallpaperActivity a = Robolectric.buildActivity(VideoWallpaperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoWallpaperActivity.class)).setup().get();
        a.findViewById(R.id.button2).performClick();
        // With nothing picked, no activity is started.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().toString().contains("请先选择视频"));
    }
}
