/*
 * Drives the JsBridge that SniffingActivity's WebView exposes under the name "android", and the
 * download paths reached from it and from BrowserJsActivity. Before each test, openPage opens the
 * default task page, checks the loaded URL, takes the bridge from the WebView shadow and has
 * UrlUtils pick a server. The tests call bridge methods directly, then check toasts, the
 * clipboard, started intents, dialogs, files under ImageUtils.getRootPath and paths recorded by
 * the media scanner shadow. Background work is awaited with Waits.until. The BrowserJsActivity
 * test also scans live thread stacks to tell when its download watcher has ended.
 */
package com.taltedex.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltedex.toolbox.activity.BrowserJsActivity;
import com.taltedex.toolbox.activity.SniffingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import app.core.AppUtils;
import app.core.ImageUtils;
import app.core.JsBridge;
import app.core.UrlUtils;

/** The in-app browser and the JS object "android" that its pages call. */
@RunWith(RobolectricTestRunner.class)
public class BrowserBridgeTest {
    /**
     * Both fields are set afresh by openPage before every test.
     */
    private SniffingActivity activity;
    private JsBridge bridge;

    @Before
    public void openPage() {
        // The extra "网址" carries the page address; BrowserJsActivity below is opened with the same
        // key.
        Intent intent = new Intent().putExtra("网址", "http://default.example/task.php?appkey=SOgJCd");
        activity = Robolectric.buildActivity(SniffingActivity.class, intent).setup().get();
        WebView web = findWebView(activity.getWindow().getDecorView());
        assertEquals("http://default.example/task.php?appkey=SOgJCd", shadowOf(web).getLastLoadedUrl());
        // The bridge is whatever object the activity registered under "android"; the cast fails if
        // it is not a JsBridge.
        bridge = (JsBridge) shadowOf(web).getJavascriptInterface("android");
        // A server is chosen here, before any test makes a bridge call that sends a request.
        new UrlUtils(activity).pickRandomServer();
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void toastCopyAndBrowserCalls() {
        bridge.js_Toasty("你好", "1");
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        bridge.js_copy("复制的文字");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("复制的文字", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The second argument picks where the link opens. "2" starts SniffingActivity with the
        // address in "网址", and "1" sends an ACTION_VIEW intent instead.
        bridge.js_browser("https://docs.example/w/33", "2");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SniffingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://docs.example/w/33", next.getStringExtra("网址"));
        bridge.js_browser("https://docs.example/w/34", "1");
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void downloadSavesTheFileAndOffersTheInstall() {
        // All-files access granted, as the settings page would.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The naming dialog appears only after jsDownloadApp14's background work. The wait
        // therefore looks for the jdt view, so an earlier dialog without it does not count.
        bridge.jsDownloadApp14();
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.bilizs.toolbox.R.id.jdt) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(com.bilizs.toolbox.R.id.textInputEditText)).setText("iPhone14模拟器.apk");
        ((Button) dialog.findViewById(com.bilizs.toolbox.R.id.button2)).performClick();
        // The expected path joins getRootPath, /Download/ExampleApp/ and the name typed above, so
        // the typed name decides the saved file name.
        File saved = new File(ImageUtils.getRootPath() + "/Download/ExampleApp/iPhone14模拟器.apk");
        // The saved file goes to the media scanner (the device's part: under Robolectric it only records it).
        Waits.until(() -> ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        // length is 0 for a file that does not exist, so this also checks that the file was
        // written.
        assertTrue(saved.length() > 0);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void downloadWithoutAnAnswerShowsTheError() {
        // The default.example handler now answers every request with Response.drop, so the bridge
        // gets no answer and must show its error toast.
        standin.StandInServer.register("default.example", r -> standin.StandInServer.Response.drop());
        try {
            bridge.jsDownloadApp14();
            Waits.until(() -> "✖ 获取失败，请联系客服".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restoring the AppServer handlers in finally keeps the drop handler out of later
            // tests, even when the wait times out.
            standin.AppServer.register();
        }
    }

    @Test
    public void downloadDialogAsksForANameThenSaves() {
        AppUtils.showDownloadDialog(activity, "下载", "保存文件", "http://api.example/files/shizuku.apk", "/Download/", "shizuku.apk");
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView name = dialog.findViewById(com.bilizs.toolbox.R.id.textInputEditText);
        // With an empty name, the click must set the TextInputLayout's error and keep the dialog
        // open instead of starting a download.
        name.setText("");
        dialog.findViewById(com.bilizs.toolbox.R.id.button2).performClick();
        assertEquals("请输入文件名称", ((com.google.android.material.textfield.TextInputLayout) dialog.findViewById(com.bilizs.toolbox.R.id.textInputLayout)).getError().toString());
        name.setText("shizuku.apk");
        dialog.findViewById(com.bilizs.toolbox.R.id.button2).performClick();
        File saved = new File(ImageUtils.getRootPath() + "/Download/shizuku.apk");
        Waits.until(() -> ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertTrue(saved.length() > 0);
        // A file the host doesn't have closes the dialog with the error.
        AppUtils.showDownloadDialog(activity, "下载", "保存文件", "http://api.example/files/missing.apk", "/Download/", "missing.apk");
        Dialog failed = ShadowDialog.getLatestDialog();
        // The prefilled name missing.apk is kept, so the click starts a download of a file the
        // host does not serve.
        failed.findViewById(com.bilizs.toolbox.R.id.button2).performClick();
        Waits.until(() -> !failed.isShowing());
        assertEquals("✖ 下载失败", ShadowToast.getTextOfLatestToast());
    }

    /** Whether a thread is still running code of BrowserJsActivity: its download progress watcher. */
    private static boolean watching() {
        // Scans every other live thread's stack for a frame whose class name equals
        // BrowserJsActivity exactly. Frames of its inner or anonymous classes carry different
        // names and do not match.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t != Thread.currentThread()
                && Arrays.stream(t.getStackTrace()).anyMatch(e -> e.getClassName().equals(BrowserJsActivity.class.getName())));
    }

    /** Starts a download from the page's download listener and returns its DownloadManager request. */
    private static DownloadManager.Request download(BrowserJsActivity page, String url, String mimeType) {
        // The listener is called as the WebView would call it, with empty user agent and content
        // disposition and a length of 0, so the URL and mimeType are all the page has to go on.
        shadowOf(findWebView(page.getWindow().getDecorView())).getDownloadListener().onDownloadStart(url, "", "", mimeType, 0);
        // Idling shows the page's confirm dialog, whose positive button enqueues the request.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DownloadManager manager = page.getSystemService(DownloadManager.class);
        // The newest request is the row with the highest id. If the query returns no rows, id
        // stays 0.
        long id = 0;
        try (Cursor rows = manager.query(new DownloadManager.Query())) {
            while (rows.moveToNext()) id = Math.max(id, rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_ID)));
        }
        return shadowOf(manager).getRequest(id);
    }

    @Test
    public void browserDownloadOfAnArchiveIsNoAppAndTheWatchEndsWhenCancelledOrLeft() {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ActivityController<BrowserJsActivity> controller = Robolectric.buildActivity(BrowserJsActivity.class,
                new Intent().putExtra("网址", "https://docs.example/w/33")).setup();
        BrowserJsActivity page = controller.get();
        DownloadManager manager = page.getSystemService(DownloadManager.class);
        // An archive sent as an octet stream is saved under its own name, not as an app to install.
        DownloadManager.Request archive = download(page, "http://api.example/files/pack.zip", "application/octet-stream");
        // The destination shows how the page classified the file: an archive keeps its own base
        // name and does not end in .apk.
        String saved = shadowOf(archive).getDestination().getPath();
        assertTrue(saved, saved.contains("/pack.") && !saved.endsWith(".apk"));
        // Setting the shadow request's status is what the page's watcher sees on its next query;
        // it leads to the dialog whose message is 文件下载完成.
        shadowOf(archive).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && "文件下载完成".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        // A download cancelled from the notification leaves no row: the watcher ends.
        // An octet stream named .apk is still an app.
        DownloadManager.Request cancelled = download(page, "http://api.example/files/shizuku.apk", "application/octet-stream");
        assertTrue(shadowOf(cancelled).getDestination().getPath().endsWith(".apk"));
        // Right after the enqueue the watcher thread must exist; otherwise the later wait for it
        // to end would prove nothing.
        assertTrue(watching());
        manager.remove(shadowOf(cancelled).getId());
        Waits.until(() -> !watching());
        // A paused download's watcher ends when the screen is left.
        DownloadManager.Request paused = download(page, "http://api.example/files/shizuku.apk", "application/vnd.android.package-archive");
        shadowOf(paused).setStatus(DownloadManager.STATUS_PAUSED);
        // Leaving the screen runs pause, stop and destroy in order. The paused download alone
        // keeps the watcher going, so its end here comes from the teardown.
        controller.pause().stop().destroy();
        Waits.until(() -> !watching());
    }
}
