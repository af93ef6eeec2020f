/*
 * Exercises the media tools against the HTTP routes served by StandInServer and against
 * Robolectric's media shadows. It covers short-video parsing by API and by web page, the IPTV list
 * with search and playback, the game list, music search with a lyrics fetch, a bili link, audio
 * extraction from a picked video, and the VIP parse page. Replies arrive on other threads, so each
 * test polls with Waits.until, which idles the main looper until its condition holds. The IPTV
 * test overrides one route and calls MediaServer.register() in a finally block.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.SOgJCd.R;
import com.taltedex.toolbox.Waits;
import com.taltedex.toolbox.databinding.ActivityShortVideoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.core.AppUtils;
import standin.MediaServer;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MediaToolsTest {
    /**
     * A share text with a number, a caption, a short link and a trailing token; the tests expect
     * the tools to find the link inside it.
     */
    private static final String DOUYIN = "3.89 复制打开抖音，看看【海边日落】 https://v.douyin.com/iRNBho6u/ a@b.Ub";
    /**
     * The play URL the parse is expected to load. Its video_id also appears in the expected cover
     * URL and at the end of the downloaded bytes.
     */
    private static final String DOUYIN_VIDEO = "https://aweme.snssdk.com/aweme/v1/play/?video_id=v0d00fg10000cq1";

    /**
     * Reaches the web view as the first child of the first child of b.web, so any change to that
     * nesting breaks this helper. The shadow reports the last URL passed to loadUrl.
     */
    private static String lastLoaded(ActivityShortVideoBinding b) {
        return shadowOf((WebView) ((ViewGroup) b.web.getChildAt(0)).getChildAt(0)).getLastLoadedUrl();
    }

    /**
     * String.valueOf turns a missing toast into "null" instead of throwing, so polling before any
     * toast simply returns false.
     */
    private static boolean toasted(String text) {
        return String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text);
    }

    /** Lays the list out and clicks view id of its row. */
    private static void clickRow(RecyclerView rv, int row, int id) {
        // A RecyclerView creates no child views until it is measured and laid out. getChildAt(row)
        // matches the adapter position only while the list is not scrolled.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(row).findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shortVideoLinkGivesVideoCoverAndDownload() throws Exception {
        ShortVideoActivity a = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        a.binding.textInputEditText.setText(DOUYIN);
        a.binding.fab.performClick();
        // The web view becomes visible only once the parse reply has been handled.
        Waits.until(() -> a.binding.web.getVisibility() == View.VISIBLE);
        assertEquals(DOUYIN_VIDEO, lastLoaded(a.binding));
        a.binding.button1.performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The cover URL is expected to be built from the same video id as the play URL.
        assertEquals("https://aweme.snssdk.com/cover/v0d00fg10000cq1.png", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // button4 opens a dialog whose text field holds the file name. The name is read before
        // confirming so the saved file can be located.
        a.binding.button4.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String name = ((TextView) dialog.findViewById(R.id.textInputEditText)).getText().toString();
        dialog.findViewById(R.id.button2).performClick();
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "宇宙工具箱/短视频解析/无水印视频/" + name);
        // The dialog closing marks the end of the download, so the file is read only after that.
        Waits.until(() -> !dialog.isShowing());
        // ISO_8859_1 maps each byte to exactly one char, so any binary prefix decodes without loss
        // before the check on the trailing body.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).endsWith("video v0d00fg10000cq1"));
    }

    @Test
    public void shortVideoLinkWithoutVideoFails() {
        ShortVideoActivity a = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        a.binding.textInputEditText.setText("https://v.kuaishou.com/9NoVid");
        a.binding.fab.performClick();
        Waits.until(() -> toasted("解析失败"));
        // A failed parse must leave the web view hidden.
        assertEquals(View.GONE, a.binding.web.getVisibility());
    }

    @Test
    public void douyinPageGivesTheVideoWithoutWatermark() {
        ShortVideoWebActivity a = Robolectric.buildActivity(ShortVideoWebActivity.class).setup().get();
        a.binding.textInputEditText.setText(DOUYIN);
        a.binding.fab.performClick();
        Waits.until(() -> a.binding.web.getVisibility() == View.VISIBLE);
        // The web-page variant is expected to reach the same play URL as the API variant.
        assertEquals(DOUYIN_VIDEO, lastLoaded(a.binding));
    }

    @Test
    public void pageWithoutVideoAndOtherSitesAreRefused() {
        ShortVideoWebActivity a = Robolectric.buildActivity(ShortVideoWebActivity.class).setup().get();
        a.binding.textInputEditText.setText("https://v.kuaishou.com/9NoVid");
        a.binding.fab.performClick();
        // The first link's page has no video tag. The second link's host is refused without
        // waiting, which requires that refusal to happen during the click itself.
        Waits.until(() -> toasted("视频标签获取失败"));
        a.binding.textInputEditText.setText("https://www.example.com/video/1");
        a.binding.fab.performClick();
        assertTrue(toasted("暂不支持该平台的链接"));
        assertEquals(View.GONE, a.binding.web.getVisibility());
    }

    @Test
    public void iptvListSearchAndTapPlaysTheChannel() {
        IptvActivity a = Robolectric.buildActivity(IptvActivity.class).setup().get();
        // The adapter is created only when the list reply arrives; the route serves three
        // channels.
        Waits.until(() -> a.iptvAdapter != null);
        assertEquals(3, a.iptvAdapter.getItemCount());
        ((SearchView) a.binding.toolBar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("卫视", false);
        assertEquals(1, a.iptvAdapter.getItemCount());
        clickRow(a.binding.rv, 0, R.id.button1);
        Intent play = shadowOf(a).getNextStartedActivity();
        // The title combines the group and the channel name.
        assertEquals("卫视-湖南卫视", play.getStringExtra("title"));
        assertTrue(play.getBooleanExtra("islive", false));
        // The player is built from the captured intent to check that the channel URL reaches the
        // VideoView.
        PlayerActivity p = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        assertEquals("https://repo.example/tools/raw/master/iptv/live/hunan.m3u8", shadowOf(p.binding.video).getVideoURIString());
        // With no list loaded, a search changes nothing.
        StandInServer.register("repo.example/tools/raw/master/iptv", r -> StandInServer.Response.text("down").withStatus(503));
        try {
            IptvActivity empty = Robolectric.buildActivity(IptvActivity.class).setup().get();
            // The shared loading dialog closing is the sign that the failed request has been
            // handled.
            Waits.until(() -> !AppUtils.loadingDialog.isShowing());
            ((SearchView) empty.binding.toolBar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("卫视", false);
            // The adapter stays null, so the search listener has to cope with no list at all.
            assertNull(empty.iptvAdapter);
        } finally {
            // Runs whether or not the assertions above pass, so MediaServer.register() always
            // follows the 503 override.
            MediaServer.register();
        }
    }

    @Test
    public void gameListTapOpensTheGamePage() {
        GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
        Waits.until(() -> a.binding.rv.getAdapter() != null);
        assertEquals(3, a.binding.rv.getAdapter().getItemCount());
        // Row 1 is the second game, which is why the expected page URL ends in id=2.
        clickRow(a.binding.rv, 1, R.id.cardview1);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(BrowserJsActivity.class.getName(), page.getComponent().getClassName());
        // The extra key is used as it stands.
        assertEquals("https://api.example/api/game.php?id=2", page.getStringExtra("网址"));
    }

    @Test
    public void musicSearchListsSongsAndTapPlaysWithLyrics() {
        String song = "https://api.example/api/music.php?act=play&id=101";
        // Registers media info for the play URL: a 60000 ms duration and no preparation delay. The
        // seek bar's max reads this duration back.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MusicActivity a = Robolectric.buildActivity(MusicActivity.class).setup().get();
        a.binding.textInputEditText.setText("林一");
        a.binding.fab.performClick();
        Waits.until(() -> a.binding.rv.getAdapter() != null);
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        // Clearing the recorded requests means the lyrics check below sees only requests made
        // after the tap.
        StandInServer.clearRequests();
        clickRow(a.binding.rv, 0, R.id.cardview);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("晚风小镇", ((TextView) dialog.findViewById(R.id.name)).getText().toString());
        assertEquals(60000, ((SeekBar) dialog.findViewById(R.id.seekbar)).getMax());
        // The lyrics request must carry act=lrc and the same id 101 as the song.
        Waits.until(() -> StandInServer.requests().stream().anyMatch(r -> "lrc".equals(r.param("act")) && "101".equals(r.param("id"))));
    }

    @Test
    public void biliLinkShowsTheCoverAndUnknownVideoFails() {
        BiliActivity a = Robolectric.buildActivity(BiliActivity.class).setup().get();
        // The link carries a path slash and a query string; the card and subtitle are expected
        // anyway.
        a.binding.textInputEditText.setText("https://www.bilibili.com/video/BV1xx411c7mD/?spm_id_from=333");
        a.binding.fab.performClick();
        Waits.until(() -> a.binding.card.getVisibility() == View.VISIBLE);
        assertEquals("手工木船制作全过程", String.valueOf(a.binding.toolBar.getSubtitle()));
        // A bare id that the route does not know must end in the failure toast.
        a.binding.textInputEditText.setText("BV1000000000");
        a.binding.fab.performClick();
        Waits.until(() -> toasted("解析失败"));
    }

    @Test
    public void pickedVideoGivesItsAudioTrack() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // The file holds one byte; its content is not read here because ShadowMediaExtractor
        // serves the tracks registered for this path.
        Files.write(video.toPath(), new byte[]{0});
        byte[] samples = "aac-frames".getBytes(StandardCharsets.UTF_8);
        // The video track is registered before the audio track, so extraction has to pick the
        // audio track by its format, not by index 0.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[]{9, 9});
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), samples);
        ExtractAudioActivity a = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        a.binding.button1.performClick();
        ShadowActivity sa = shadowOf(a);
        // Answers the picker request with the file URI, and lj then shows the path.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertEquals(video.getPath(), a.binding.lj.getText().toString());
        a.binding.button2.performClick();
        Waits.until(() -> a.binding.result.length() > 0);
        // The result text is the saved-to prefix followed by the path; removing the prefix leaves
        // the file to read.
        File out = new File(a.binding.result.getText().toString().replace("已保存到：", ""));
        // The output is expected to hold exactly the registered audio sample bytes.
        assertArrayEquals(samples, Files.readAllBytes(out.toPath()));
    }

    @Test
    public void vipAddressOpensTheParsePage() {
        VipVideoActivity a = Robolectric.buildActivity(VipVideoActivity.class).setup().get();
        a.binding.textInputEditText.setText("https://v.qq.com/x/cover/abc.html");
        a.binding.fab.performClick();
        // No wait is needed: the parse URL, with the address URL-encoded as its url parameter, is
        // loaded during the click.
        assertEquals("https://api.example/api/vip.php?url=https%3A%2F%2Fv.qq.com%2Fx%2Fcover%2Fabc.html", lastLoaded(a.binding));
    }
}
