/*
 * Tests MainActivity's tool list with its category tabs, search and paging, plus the keyboard skin
 * and crosshair tools, ToolDispatcher and the membership gate. openMain writes the "sp" prefs the
 * launch screen would leave, including a TaskInfo string whose last two fields carry the gate
 * code, then points UrlUtils.prefs at them and builds MainActivity. Tests expecting the gate pass
 * "200"; the others pass "201". restoreServer runs after each test and puts back the AppServer
 * handlers, so a handler a test registers on StandInServer does not leak into the next one.
 */
package com.taltedex.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.SOgJCd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltedex.toolbox.activity.AvatarTwoActivity;
import com.taltedex.toolbox.activity.Base64Activity;
import com.taltedex.toolbox.activity.BrowserJsActivity;
import com.taltedex.toolbox.activity.MainActivity;
import com.taltedex.toolbox.activity.SniffingActivity;
import com.taltedex.toolbox.fragment.HomeTwoFragment;
import com.taltedex.toolbox.tools.InputMethodActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.ToolDispatcher;
import app.core.UrlUtils;
import app.task2.TaskInfo;
import standin.AppServer;
import standin.StandInServer;

/** The main screen's tabs, the tool list, the dispatcher and the membership gate in front of them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Application context used both to seed the prefs in openMain and to read them back in the
     * crosshair test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void restoreServer() {
        AppServer.register();
    }

    /** Opens the main screen with the prefs the launch screen leaves behind (isTask/isPay from the server). */
    private MainActivity openMain(String gate) {
        // commit writes synchronously, so the values are stored before MainActivity reads them
        // during setup.
        app.getSharedPreferences("sp", Context.MODE_PRIVATE).edit()
                .putString("JxUrlLockUtils_url", "http://default.example").putString("app_edition", "2.40824")
                .putString("appConfigBean", new TaskInfo("0", "0", "0", "0", "0", "", "10000", "2.40824", gate, gate).toString())
                .commit();
        // UrlUtils.prefs is a static, so it is pointed at the "sp" file again for every test
        // before the activity is built.
        UrlUtils.prefs = app.getSharedPreferences("sp", Context.MODE_PRIVATE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int rows(RecyclerView rv) {
        // Returns -1 rather than 0 when there is no adapter, so "no adapter yet" is never confused
        // with an empty list.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void toolListFollowsCategoryAndSearch() {
        MainActivity main = openMain("200");
        RecyclerView rv = main.findViewById(R.id.rv);
        // The first category shows 12 rows; tabs_3 switches it to 15, and the search below for 图片
        // narrows it to 10.
        Waits.until(() -> rows(rv) == 12);
        main.findViewById(R.id.tabs_3).performClick();
        Waits.until(() -> rows(rv) == 15);
        main.findViewById(R.id.tabs_search).performClick();
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) search.findViewById(R.id.textInputEditText)).setText("图片");
        search.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Waits.until(() -> rows(rv) == 10);
        // The search word reaches the server as the content parameter of some recorded request.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "图片".equals(r.param("content"))));
    }

    /** Runs the main looper with its clock moving, so the refresh layout's animations play out. */
    private static void playUntil(BooleanSupplier condition) {
        // Up to 300 steps of 50 ms of looper time, about 15 s of animation clock in all. Each step
        // also sleeps 10 ms of real time so network threads can answer.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The tool list once its first load has answered, so no later answer replaces the category a test picks. */
    private MainActivity openToolList() {
        MainActivity main = openMain("201");
        RecyclerView rv = main.findViewById(R.id.rv);
        SmartRefreshLayout srl = main.findViewById(R.id.srl);
        // Waiting for RefreshState.None as well as 12 rows means the first refresh has fully
        // ended, so its answer cannot overwrite a category chosen afterwards.
        playUntil(() -> rows(rv) == 12 && srl.getState() == RefreshState.None);
        return main;
    }

    @Test
    public void toolListLoadsMoreAndRefreshesByItsLayout() {
        MainActivity main = openToolList();
        RecyclerView rv = main.findViewById(R.id.rv);
        SmartRefreshLayout srl = main.findViewById(R.id.srl);
        main.findViewById(R.id.tabs_3).performClick();
        playUntil(() -> rows(rv) == 15 && srl.getState() == RefreshState.None);
        // Load-more appends a page, taking 15 rows to 17. The next load-more brings no rows, shows
        // 已经是最后一页, and leaves the count at 17.
        srl.autoLoadMore();
        playUntil(() -> rows(rv) == 17 && srl.getState() == RefreshState.None);
        srl.autoLoadMore();
        playUntil(() -> "已经是最后一页".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) && srl.getState() == RefreshState.None);
        assertEquals(17, rows(rv));
        // autoRefresh reloads the first page of the same category, so the list drops back from 17
        // to 15.
        srl.autoRefresh();
        playUntil(() -> rows(rv) == 15 && srl.getState() == RefreshState.None);
    }

    @Test
    public void keyboardSkinsOpenFromTheToolListAndShowTheirPictures() {
        MainActivity main = openToolList();
        RecyclerView rv = main.findViewById(R.id.rv);
        main.findViewById(R.id.tabs_6).performClick();
        // Tab 6 has six rows, and the keyboard skin entry is the last one at position 5; its view
        // holder must exist before it can be clicked.
        Waits.until(() -> rows(rv) == 6 && rv.findViewHolderForAdapterPosition(5) != null);
        rv.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.cardview1).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        // input_type 1 is the extra this entry passes to InputMethodActivity, whose list then
        // shows 13 skins.
        assertEquals(1, list.getIntExtra("input_type", 0));
        InputMethodActivity skins = Robolectric.buildActivity(InputMethodActivity.class, list).setup().get();
        RecyclerView skinRows = skins.findViewById(R.id.rv);
        Waits.until(() -> rows(skinRows) == 13 && skinRows.findViewHolderForAdapterPosition(0) != null);
        ImageView picture = skinRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tp1);
        Waits.until(() -> picture.getDrawable() != null);
        skinRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardview1).performClick();
        Intent page = shadowOf(skins).getNextStartedActivity();
        assertEquals("耀扬", page.getStringExtra("name"));
        AvatarTwoActivity pictures = Robolectric.buildActivity(AvatarTwoActivity.class, page).setup().get();
        Waits.until(() -> rows(pictures.binding.rv) == 4);
    }

    @Test
    public void unpaidTapShowsTheGateWhosePayButtonOpensThePayPage() {
        MainActivity main = openMain("200");
        RecyclerView rv = main.findViewById(R.id.rv);
        Waits.until(() -> rows(rv) == 12);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardview1).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // Every button that shows carries a word, not its view id.
        for (int id : new int[]{R.id.button1, R.id.button2, R.id.button3}) {
            // Only buttons that are shown are checked. The pattern rejects any ASCII letter or
            // digit, which a raw view id name would contain.
            TextView button = gate.findViewById(id);
            if (button.isShown()) {
                assertTrue(button.getText().toString(), button.getText().toString().matches("[^A-Za-z0-9]+"));
            }
        }
        assertTrue(gate.findViewById(R.id.button2).isShown());
        gate.findViewById(R.id.button2).performClick();
        // The pay button starts SniffingActivity on the store's pay page, carrying the app key in
        // the address.
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(SniffingActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("网址").startsWith("http://store.example/pay/index.php?appkey=SOgJCd"));
    }

    @Test
    public void dispatcherOpensToolsAndRunsInPlaceActions() {
        MainActivity main = openMain("201");
        ToolDispatcher.openTool(main, "Base64加解密");
        assertEquals(Base64Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Without QQ on the device its link does nothing.
        shadowOf(main.getApplication()).checkActivities(true);
        ToolDispatcher.openTool(main, "QQ单项好友管理");
        shadowOf(main.getApplication()).checkActivities(false);
        ToolDispatcher.openTool(main, "新冠疫情");
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserJsActivity.class.getName(), news.getComponent().getClassName());
        assertTrue(news.getStringExtra("网址").startsWith("https://news.qq.com/"));
        // No root here: the chosen policy ends in the "无Root权限" dialog.
        ToolDispatcher.openTool(main, "隐藏状态栏/导航栏");
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = choice.getListView();
        // The first policy in the list is selected before the positive button confirms it.
        list.performItemClick(list.getChildAt(0), 0, 0);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the posted work that shows the result dialog read below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无Root权限", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        // A text fetched from its host ends in the copy dialog.
        ToolDispatcher.openTool(main, "舔狗日记");
        // The title is read through the dialog's shadow; appending "" turns a null title into the
        // text "null" instead of throwing.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "舔狗日记".equals(shadowOf(ShadowDialog.getLatestDialog()).getTitle() + ""));
    }

    @Test
    public void crosshairIsShownMovedAndResized() {
        // Overlay permission is granted before the crosshair is switched on.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = openMain("201");
        main.navigation.setSelectedItemId(R.id.tab_sight);
        Waits.until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeTwoFragment && f.getView() != null));
        // bu1 shows the crosshair, and its label then reads 关闭准星.
        main.findViewById(R.id.bu1).performClick();
        assertEquals("关闭准星", ((TextView) main.findViewById(R.id.bu1)).getText().toString());
        // After bu41 and bu50, the stored floatWindowY is "2" and floatWindowSize is "45"; both
        // are kept as strings, not numbers.
        main.findViewById(R.id.bu41).performClick();
        main.findViewById(R.id.bu50).performClick();
        android.content.SharedPreferences sp = app.getSharedPreferences("sp", Context.MODE_PRIVATE);
        assertEquals("2", sp.getString("floatWindowY", null));
        assertEquals("45", sp.getString("floatWindowSize", null));
        // 初始 on the control menu goes back to a fresh start's 0, 0, 40.
        HomeTwoFragment sight = (HomeTwoFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeTwoFragment).findFirst().get();
        // bus1 opens the control menu, whose initialize view lives in the fragment's floatWindowC.
        main.findViewById(R.id.bus1).performClick();
        sight.floatWindowC.getView().findViewById(R.id.initialize).performClick();
        assertEquals("0", sp.getString("floatWindowX", null));
        assertEquals("0", sp.getString("floatWindowY", null));
        assertEquals("40", sp.getString("floatWindowSize", null));
        // The fragment's floatWindowSize field is reset along with the pref, so the crosshair on
        // screen and the stored size agree at 40.
        assertEquals(40, sight.floatWindowSize);
    }

    @Test
    public void mineShortcutsAreGated() {
        MainActivity main = openMain("200");
        main.navigation.setSelectedItemId(R.id.tab_mine);
        Waits.until(() -> main.findViewById(R.id.touxiang) != null);
        main.findViewById(R.id.touxiang).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The tap only showed the gate: no activity was started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        // Only the request with act edat_update gets version 2.50000, and every other request goes
        // to AppServer.backend so the main screen loads as usual. openMain stores app_edition
        // 2.40824, so the newer version should bring up the 发现新版本 dialog.
        StandInServer.register("default.example", r -> "edat_update".equals(r.param("act"))
                ? StandInServer.Response.json("{\"on\":\"1\",\"versions\":\"2.50000\",\"title\":\"发现新版本\",\"content\":\"修复问题\",\"official_title\":\"官网更新\",\"official\":\"http://default.example/\",\"url\":\"http://default.example/app.apk\",\"constraint\":\"0\"}")
                : AppServer.backend(r));
        openMain("201");
        Waits.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                && "发现新版本".equals(shadowOf(d).getTitle() + "")));
    }
}
