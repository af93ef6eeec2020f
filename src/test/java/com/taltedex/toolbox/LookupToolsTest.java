/*
 * Drives each look-up screen through Robolectric. start builds and resumes an activity, query
 * types into its input and taps the search button, and waitFor pumps the main looper until a
 * background answer has reached the views. Requests go to handlers registered with StandInServer;
 * failing swaps one host's handler for a 503 answer and puts the normal one back afterwards, so
 * the failure tests can run in any order. Screens mark the end of a request through the shared
 * AppUtils.loadingDialog, which several helpers and tests poll. Assertions then read the text,
 * list rows, toasts, dialogs, clipboard or widget views that the answer produced.
 */
package com.taltedex.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bilizs.SOgJCd.R;
import com.taltedex.toolbox.activity.AbbreviationActivity;
import com.taltedex.toolbox.activity.AttributionActivity;
import com.taltedex.toolbox.activity.DayNewsActivity;
import com.taltedex.toolbox.activity.DictionaryActivity;
import com.taltedex.toolbox.activity.HistoryActivity;
import com.taltedex.toolbox.activity.IdiomActivity;
import com.taltedex.toolbox.activity.PhoneValuePush;
import com.taltedex.toolbox.activity.RubbishActivity;
import com.taltedex.toolbox.activity.SgameInquireActivity;
import com.taltedex.toolbox.activity.SplitWordActivity;
import com.taltedex.toolbox.activity.TranslateActivity;
import com.taltedex.toolbox.activity.WebCodeActivity;
import com.taltedex.toolbox.appwidget.PoetryWidgetProvider;
import com.taltedex.toolbox.appwidget.PoetryWidgetService;
import com.taltedex.toolbox.tools.CompleteOptimizationActivity;

import java.io.File;
import java.util.Calendar;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.AppUtils;
import app.core.UrlUtils;
import standin.AppServer;
import standin.StandInServer;
import standin.TenapiServer;

/** The look-up tools against the stand-in server: a query typed, the answer computed there shown. */
@RunWith(RobolectricTestRunner.class)
public class LookupToolsTest {
    /**
     * Robolectric's application, used here for intents, the clipboard service and the widget
     * manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * start-up code has run before the test goes on.
     */
    private <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(context, cls)).setup().get();
    }

    /**
     * Polls up to 400 times, idling the main looper and then sleeping 20 ms, so it gives up after
     * about 8 s of sleep. Idling is what lets callbacks posted from worker threads update the
     * views. The idle after the loop catches a callback posted during the final sleep, and the
     * assertion fails with "timed out" if done is still false.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** Types the query and taps the search button; waits until the loading dialog has closed. */
    private static void query(Activity a, String query) throws InterruptedException {
        ((TextView) a.findViewById(R.id.textInputEditText)).setText(query);
        // Idling right after the click lets work that the click posted to the main thread run
        // before polling starts. The wait depends on the screen using AppUtils.loadingDialog, and
        // it ends once that dialog is no longer showing, whether the request worked or failed.
        a.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !AppUtils.loadingDialog.isShowing());
    }

    /** Runs body while host answers every request with 503. */
    private static void failing(String host, Runnable restore, ThrowingRunnable body) throws Exception {
        // Registering the host again replaces its usual handler, so every request to it now gets a
        // 503 with the body down.
        StandInServer.register(host, r -> StandInServer.Response.text("down").withStatus(503));
        try {
            body.run();
        } finally {
            // This runs in finally, so the host's normal handler is back even when the body throws
            // or an assertion fails, and later tests are unaffected.
            restore.run();
        }
    }

    /**
     * Like Runnable, but allowed to throw checked exceptions, so bodies can call query, which
     * throws InterruptedException.
     */
    interface ThrowingRunnable {
        void run() throws Exception;
    }

    /**
     * String.valueOf turns a null latest toast into the text null, so contains checks simply fail
     * instead of throwing.
     */
    private static String latestToast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void attributionShowsTheNumbersCarrierAndPlace() throws Exception {
        AttributionActivity a = start(AttributionActivity.class);
        query(a, "13800138000");
        // The answer is shown one field per line, in a fixed order; the third line is the prefix,
        // the number's first seven digits.
        assertEquals("13800138000\n北京市\n1380013\n移动\n中国移动\n正常号段", text(a, R.id.textView));
    }

    @Test
    public void attributionClosesTheLoadingDialogWhenTheHostFails() throws Exception {
        AttributionActivity a = start(AttributionActivity.class);
        // query returns only once the loading dialog has closed, so reaching this assertion
        // already shows that the dialog is dismissed on a 503; the result view stays empty.
        failing("tenapi.cn", TenapiServer::register, () -> query(a, "13800138000"));
        assertEquals("", text(a, R.id.textView));
    }

    @Test
    public void rubbishFindsTheNearestItemsClass() throws Exception {
        RubbishActivity a = start(RubbishActivity.class);
        query(a, "废旧电池");
        // The first view holds the matched item and its class joined by a hyphen; the second holds
        // the class's description.
        assertEquals("电池-有害垃圾", text(a, R.id.textview1));
        assertTrue(text(a, R.id.textview2).startsWith("有害垃圾是指"));
    }

    @Test
    public void phoneValueListsPhonesByScorePerYuan() throws Exception {
        PhoneValuePush a = start(PhoneValuePush.class);
        ListView list = a.findViewById(R.id.lv_expense);
        // There is no query here: the list is fetched as soon as the screen starts, so the test
        // only waits for the adapter.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("8", text(a, R.id.testSum));
        assertEquals("2024-08-01", text(a, R.id.textTime));
        // Rows are Map items; expense_category holds the phone's name followed by its price in
        // yuan in brackets.
        assertEquals("真我 GT Neo6（2099元）", ((Map<?, ?>) list.getAdapter().getItem(0)).get("expense_category"));
    }

    @Test
    public void dayNewsShowsTodaysNewsAndSavesItsImage() throws Exception {
        DayNewsActivity a = start(DayNewsActivity.class);
        // The news loads on start; once the view is non-empty, it holds eight items separated by
        // blank lines.
        waitFor(() -> !text(a, R.id.news).isEmpty());
        assertEquals(8, text(a, R.id.news).trim().split("\n\n").length);
        // The date line is checked only against the current year, so the test does not depend on a
        // fixed day.
        assertTrue(text(a, R.id.date).startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));

        ((Toolbar) a.findViewById(R.id.toolBar)).getMenu().performIdentifierAction(R.id.save_image, 0);
        // The toolbar's save action is fired as a menu tap would fire it, and the saved location
        // is then reported in a toast.
        waitFor(() -> latestToast().contains("已保存到："));
        // The saved path is everything from the first slash in the toast to its end, and a file
        // must exist there.
        assertTrue(new File(latestToast().substring(latestToast().indexOf('/'))).isFile());
    }

    @Test
    public void sgameShowsTheHeroesAndTheLowestRegionsOfOne() throws Exception {
        SgameInquireActivity a = start(SgameInquireActivity.class);
        RecyclerView rv = a.binding.rv;
        // Waiting for the holder at position 0 as well as the adapter makes sure the first row has
        // been laid out before its views are read.
        waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals(5, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("廉颇", text(first, R.id.name));

        first.findViewById(R.id.cardview1).performClick();
        // Tapping the first card opens an AlertDialog that lists regions; its positive button
        // starts the detail request.
        AlertDialog regions = (AlertDialog) ShadowDialog.getLatestDialog();
        regions.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The loading dialog becomes the latest dialog while the detail loads, so it is excluded
        // along with the regions dialog; what remains is the detail dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != regions && ShadowDialog.getLatestDialog() != AppUtils.loadingDialog);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(text(detail.findViewById(android.R.id.message)).contains("区标：噶尔县 (1024)"));
    }

    /**
     * These overloads serve views that are not activities, such as list rows and dialogs.
     */
    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    private static String text(View v) {
        return String.valueOf(((TextView) v).getText());
    }

    @Test
    public void completeOptimizationListsTheBackendsRows() throws Exception {
        new UrlUtils(Robolectric.buildActivity(Activity.class).get());
        // The config is written with commit, which is synchronous, so it is stored before the
        // screen starts and reads it.
        UrlUtils.prefs.edit().putString("appConfigBean", "{\"isTask\":\"200\",\"isPay\":\"200\"}").commit();
        CompleteOptimizationActivity a = start(CompleteOptimizationActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null);
        // Three rows come from the backend, and the loading view is hidden once they are shown.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void completeOptimizationToastsWhenTheBackendFails() throws Exception {
        new UrlUtils(Robolectric.buildActivity(Activity.class).get());
        failing("default.example", AppServer::register, () -> {
            CompleteOptimizationActivity a = start(CompleteOptimizationActivity.class);
            // On a 503, the screen shows the network-error toast and leaves its loading view
            // visible.
            waitFor(() -> latestToast().contains("网络错误，请重试"));
            assertEquals(View.VISIBLE, a.findViewById(R.id.loading).getVisibility());
        });
    }

    @Test
    public void poetryWidgetStartsItsServiceAndShowsThePoemItFetches() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Creating the widget runs the provider's update, which must start PoetryWidgetService for
        // the assertion below to pass.
        int id = widgets.createWidget(PoetryWidgetProvider.class, R.layout.poetry_widget_layout);
        Intent service = shadowOf((Application) context).getNextStartedService();
        // Other services may have been started first, so the queue of started services is drained
        // until one for PoetryWidgetService comes up.
        while (service != null && !PoetryWidgetService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf((Application) context).getNextStartedService();
        }
        assertEquals(PoetryWidgetService.class.getName(), service.getComponent().getClassName());

        // Robolectric only records started services, so the service is created by hand with the
        // captured intent, which makes it fetch a poem.
        Robolectric.buildService(PoetryWidgetService.class, service).create();
        waitFor(() -> !text(widgets.getViewFor(id), R.id.text_content).isEmpty());
        // The widget text must appear somewhere in the poems data that the server answers from.
        assertTrue(StandInServer.readData("poems.json").contains(text(widgets.getViewFor(id), R.id.text_content)));
    }

    @Test
    public void historyListsTodaysEvents() throws Exception {
        HistoryActivity a = start(HistoryActivity.class);
        RecyclerView rv = a.binding.rv;
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; on the fifth of January, for example, the
        // expected suffix is 1月5日.
        String day = (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日";
        assertTrue(text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.time).endsWith(day));
        assertFalse(text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.song).isEmpty());
    }

    @Test
    public void historyToastsWhenTheHostFails() throws Exception {
        // The lookup host is registered together with a path, so that is the key being replaced
        // and later restored through LookupServer.
        failing("api.example/api/", () -> standin.LookupServer.register(), () -> {
            HistoryActivity a = start(HistoryActivity.class);
            waitFor(() -> latestToast().contains("网络错误，请重试"));
            assertFalse(AppUtils.loadingDialog.isShowing());
            // A failed load sets no adapter at all.
            assertEquals(null, a.binding.rv.getAdapter());
        });
    }

    @Test
    public void translateSubmitsOnTheDoneKey() throws Exception {
        TranslateActivity a = start(TranslateActivity.class);
        a.binding.textInputEditText.setText("你好，世界");
        // Sends the IME done action, which submits the query just as the search button does; the
        // steps that follow mirror query.
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !AppUtils.loadingDialog.isShowing());
        // The translation is followed by a blank line and then the source and target languages.
        assertEquals("hello, world\n\n（中文 → 英语）", text(a, R.id.textView));
    }

    @Test
    public void idiomFindsTheIdiomHoldingTheText() throws Exception {
        IdiomActivity a = start(IdiomActivity.class);
        query(a, "守株");
        // The typed text only needs to be part of the idiom; the result starts with the full idiom
        // and its pinyin.
        assertTrue(text(a, R.id.textView).startsWith("守株待兔\nshǒu zhū dài tù"));
    }

    @Test
    public void lookUpScreensToastWhenTheHostFails() throws Exception {
        IdiomActivity a = start(IdiomActivity.class);
        failing("api.example/api/", () -> standin.LookupServer.register(), () -> query(a, "守株"));
        assertTrue(latestToast().contains("网络错误，请重试"));
        // When the host fails, the result card stays hidden.
        assertEquals(View.GONE, a.binding.card.getVisibility());
    }

    @Test
    public void dictionaryShowsTheFirstCharacter() throws Exception {
        DictionaryActivity a = start(DictionaryActivity.class);
        query(a, "明天");
        // Only the first character of the query is looked up.
        assertTrue(text(a, R.id.textView).startsWith("明\n拼音：míng\n部首：日\n笔画：8"));
    }

    @Test
    public void splitWordSplitsEachCharacter() throws Exception {
        SplitWordActivity a = start(SplitWordActivity.class);
        query(a, "好明猫");
        // Each character gets its own line, and a character with no entry is marked as unlisted
        // instead of failing the whole query.
        assertEquals("好 = 女 + 子\n明 = 日 + 月\n猫：未收录", text(a, R.id.textView));
    }

    @Test
    public void abbreviationListsTheWordsAndCopiesOne() throws Exception {
        AbbreviationActivity a = start(AbbreviationActivity.class);
        query(a, "XYJ");
        RecyclerView rv = a.binding.rv;
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Each row's button copies that row's word to the clipboard.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button1).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("西游记", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // An answer without a data array is a search that found nothing.
        query(a, "123");
        assertTrue(latestToast(), latestToast().contains("没有找到对应的词语"));
    }

    @Test
    public void webCodeShowsThePagesSource() throws Exception {
        WebCodeActivity a = start(WebCodeActivity.class);
        query(a, "docs.example/w/33");
        // The result is the raw page source, with its markup included.
        assertTrue(text(a, R.id.textView).contains("<title>用户协议</title>"));
    }
}
