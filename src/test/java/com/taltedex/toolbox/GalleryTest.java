/*
 * Walks the picture-browsing screens under Robolectric: avatar categories to a set to one picture,
 * wallpaper keywords to a search grid to one picture, a wallpaper album, and an album link pasted
 * into the gif maker. Each screen is built with start, and its list is awaited until the adapter
 * reports the expected row count. tap then clicks a row's cardview1 and returns the Intent that
 * click started. Each test either checks that Intent's extras or passes it to the next screen.
 */
package com.taltedex.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.toolbox.R;
import com.taltedex.toolbox.activity.AvatarOneActivity;
import com.taltedex.toolbox.activity.AvatarTwoActivity;
import com.taltedex.toolbox.activity.PhotoViewActivity;
import com.taltedex.toolbox.activity.PictureGifmakerActivity;
import com.taltedex.toolbox.activity.WallpaperOneActivity;
import com.taltedex.toolbox.activity.WallpapreTwoActivity;
import com.taltedex.toolbox.adapter.WallpaperOneAdapter;
import com.taltedex.toolbox.fragment.AvatarFragment;
import com.taltedex.toolbox.tools.WallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.AppUtils;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Polls up to 250 times. Each step advances the main looper 20 ms and sleeps 20 ms of real
     * time so background threads can deliver, which bounds a wait at about 5 s before "timed out"
     * fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * A missing adapter counts as 0 rows, so waiting for a positive count also waits for the
     * adapter to be set.
     */
    private static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Taps the card of row position (laid out first) and returns the Intent it started. */
    private static Intent tap(Activity activity, RecyclerView rv, int position, int card) throws InterruptedException {
        // A view holder exists only once its row is laid out, so the click waits for it; a
        // position never laid out makes await time out.
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the recorded intent, so each tap returns only what its
        // own click started, or null if it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void avatarCategoryToSetToPicture() throws Exception {
        AvatarOneActivity one = start(AvatarOneActivity.class, new Intent());
        // The AvatarFragment shows up after setup returns, so the fragment list is polled before
        // its binding is read.
        await(() -> one.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AvatarFragment));
        RecyclerView list = one.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AvatarFragment).map(f -> ((AvatarFragment) f).binding.rv).findFirst().get();
        await(() -> rows(list) == 4);

        Intent set = tap(one, list, 1, R.id.cardview1);
        assertEquals(AvatarTwoActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("一左一右情头", set.getStringExtra("name"));
        assertEquals("https://m.woyaogexing.com/touxiang/qinglv/2302.html", set.getStringExtra("url"));

        AvatarTwoActivity two = start(AvatarTwoActivity.class, set);
        RecyclerView pictures = two.binding.rv;
        await(() -> rows(pictures) == 2);
        Intent photo = tap(two, pictures, 1, R.id.cardview1);
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("https://img2.woyaogexing.com/2302/1.jpg", photo.getStringExtra("url"));
        assertEquals("头像大全", photo.getStringExtra("name"));
    }

    @Test
    public void avatarListIsLoadedAgainAfterTheScreenIsRecreated() throws Exception {
        // recreate tears down and rebuilds the activity. The wait must therefore find an
        // AvatarFragment whose binding is set and whose list has its four rows again.
        AvatarOneActivity one = Robolectric.buildActivity(AvatarOneActivity.class, new Intent()).setup().recreate().get();
        await(() -> one.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AvatarFragment && ((AvatarFragment) f).binding != null && rows(((AvatarFragment) f).binding.rv) == 4));
    }

    @Test
    public void avatarSetThatFailsToLoadLeavesAnEmptyGrid() throws Exception {
        AvatarTwoActivity two = start(AvatarTwoActivity.class, new Intent()
                .putExtra("name", "gone").putExtra("url", "https://m.woyaogexing.com/touxiang/nan/9999.html"));
        // The loading dialog is a static on AppUtils. Once it exists and is no longer showing, the
        // failed load has finished, and the grid must still have no adapter.
        await(() -> AppUtils.loadingDialog != null && !AppUtils.loadingDialog.isShowing());
        assertNull(two.binding.rv.getAdapter());
    }

    @Test
    public void wallpaperKeywordToSearchToPicture() throws Exception {
        WallpaperOneActivity one = start(WallpaperOneActivity.class, new Intent());
        RecyclerView keywords = one.binding.rv;
        // The wait also needs a cover in the first keyword's row data, so the tap happens only
        // after the covers were filled in and not on the bare keyword list.
        await(() -> rows(keywords) == 8 && ((WallpaperOneAdapter) keywords.getAdapter())._data.get(0).get("cover") != null);
        Intent search = tap(one, keywords, 0, R.id.cardview1);
        assertEquals(WallpaperActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("动漫", search.getStringExtra("toolBar_name"));

        // Requests are cleared just before the search screen starts. The after_id check then reads
        // the first /by_search/ request this screen made, which must start from "0".
        StandInServer.clearRequests();
        WallpaperActivity wallpapers = start(WallpaperActivity.class, search);
        RecyclerView grid = wallpapers.findViewById(R.id.rv);
        await(() -> rows(grid) == 24);
        assertEquals("0", StandInServer.requests().stream().filter(r -> r.path().endsWith("/by_search/")).findFirst().get().param("after_id"));
        Intent photo = tap(wallpapers, grid, 0, R.id.cardview1);
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // The picture's address follows its position: the first result ends in /0.jpeg, and in the
        // album below position 1 ends in /1.jpeg.
        assertTrue(photo.getStringExtra("url"), photo.getStringExtra("url").endsWith("/0.jpeg"));
        assertEquals("壁纸大全", photo.getStringExtra("name"));
    }

    @Test
    public void wallpaperAlbumFromTheHomeList() throws Exception {
        WallpapreTwoActivity album = start(WallpapreTwoActivity.class, new Intent().putExtra("bt", "城市夜景").putExtra("id", "88001"));
        await(() -> rows(album.binding.rv) == 5);
        Intent photo = tap(album, album.binding.rv, 1, R.id.cardview1);
        assertTrue(photo.getStringExtra("url"), photo.getStringExtra("url").endsWith("/1.jpeg"));
    }

    @Test
    public void albumLinkListsItsPicturesKeepingFullAddresses() throws Exception {
        PictureGifmakerActivity gifmaker = start(PictureGifmakerActivity.class, new Intent());
        // The link is embedded in free text, so the screen must extract the address before the fab
        // starts the load.
        gifmaker.binding.textInputEditText.setText("看看这个图集 https://v.kuaishou.com/3xAlbum7 复制此链接");
        gifmaker.binding.fab.performClick();
        await(() -> rows(gifmaker.binding.rv) == 3);
        // Position 0 keeps its http address and position 2 its https address and .png ending, so
        // each picture's address is passed on whole.
        assertEquals("http://tx2.a.yximgs.com/ufile/atlas/3xAlbum7_0.jpg", tap(gifmaker, gifmaker.binding.rv, 0, R.id.cardview1).getStringExtra("url"));
        assertEquals("https://tx2.a.yximgs.com/ufile/atlas/3xAlbum7_2.png", tap(gifmaker, gifmaker.binding.rv, 2, R.id.cardview1).getStringExtra("url"));
        assertFalse(AppUtils.loadingDialog.isShowing());
    }
}
