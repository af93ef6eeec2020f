/*
 * Shows a web page in an AgentWeb view opened on the URL from the launching intent, and exposes a
 * JsBridge object to its scripts under the name "android". When the page starts a download, a
 * dialog offers to copy the link or to enqueue the file with DownloadManager. A background thread
 * then polls that download and drives the progress overlay, offering installation when the file is
 * an apk. Long-pressing an image opens a preview dialog that can save the image from Glide's cache
 * into a folder on external storage. The shared field fileName links the download listener to
 * installApks, which rebuilds the file path from it, so the enqueue step must run before any
 * install.
 */
package com.taltedex.toolbox.activity;

import com.bumptech.glide.request.FutureTarget;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bilizs.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityBrowserJsBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;

import java.io.File;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import permission.PermissionRequester;

import app.core.ImageUtils;
import app.core.JsBridge;
import app.core.AppConfig;
import app.core.AppUtils;

import toast.ToastUtils;

/**
 * binding and context are not declared in this class, so they come from BaseActivity; the fields
 * below are shared by the download listener, its polling thread's UI callbacks, and the install
 * path.
 */
public class BrowserJsActivity extends BaseActivity<ActivityBrowserJsBinding> {
    /**
     * Created in initActivity; reloadPage checks it for null, but onBackPressed reads it without a
     * check.
     */
    private AgentWeb mAgentWeb;
    /**
     * Main-looper handler, used only by reloadPage to post a delayed second reload.
     */
    private Handler dataHandler;
    /**
     * Start page read from the intent; reloadPage compares the current URL against it.
     */
    private String url;

    private static final String TAG = "BrowserJsActivity:";
    private static final int YOUR_REQUEST_CODE = 1;
    private static final int INSTALL_PERMISSION_CODE = 101;
    /**
     * installApks overwrites this from the Downloads directory and fileName before reading it, so
     * its value at the time of a call does not matter.
     */
    private File mApkFile;
    /**
     * Destination of the latest image save; written on the worker thread and read again in the
     * media-scan callback.
     */
    private String imagePath1 = null;
    /**
     * Holds the last URL segment at first, then the name chosen when the download is enqueued;
     * installApks looks for this name in Downloads, so a later download changes which file an
     * earlier install button opens.
     */
    private String fileName = "";
    /**
     * Captured on long-press and read again by showBottomDialog.
     */
    private WebView.HitTestResult hitTestResult;

    /**
     * A page title replaces the placeholder toolbar title and hides loading1, which is the same
     * overlay the download watcher uses, so a new title also hides any download progress shown
     * there.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.toolBar.setTitle(title);
            binding.loading1.setVisibility(View.GONE);
        }
    };

    /**
     * Order matters: the toolbar must become the support action bar before getSupportActionBar is
     * read, and the web view must exist after go(url) before its settings, listeners and JS object
     * are attached.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // Placeholder title, kept until onReceivedTitle delivers the page title.
        binding.toolBar.setTitle("加载中。。。");
        setSupportActionBar(binding.toolBar);
        // requireNonNull throws if no action bar exists; setSupportActionBar on the line above is
        // what makes it non-null here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        binding.toolBar.setNavigationOnClickListener(view -> BrowserJsActivity.this.finish());

        dataHandler = new Handler(Looper.getMainLooper());
        url = getIntent().getStringExtra("网址");

        // -1, -1 are MATCH_PARENT, so the web view fills binding.root; the progress indicator uses
        // the zts colour.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.root, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator(getResources().getColor(R.color.zts))// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(url);

        mAgentWeb.getJsAccessEntrace().quickCallJs("callJS");//默认js通道模式使用方法，第一种：直接调用JS函数
        // Page scripts reach the bridge as window.android; it receives both this activity and the
        // AgentWeb instance.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(this, mAgentWeb));//定义与JS交互的接口通道

        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Sets the system WebView's default user agent in place of whatever AgentWeb configured.
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));
        // Runs for each download the page starts and builds a fresh confirm dialog for it.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            String[] parts = url.split("/");
            String fileName1 = parts[parts.length - 1];
            fileName = fileName1;
            String fileExtension = "";
            /*判断文件后缀*/
            int lastDotIndex = fileName1.lastIndexOf(".");
            // The dot must exist and must not be the last character: "a.tar.gz" gives ".gz" and
            // "file." gives no extension; the result is only logged.
            if (lastDotIndex != -1 && lastDotIndex < fileName1.length() - 1) {
                fileExtension = "." + fileName1.substring(lastDotIndex + 1);
            }
            // An octet stream is taken for an app package only when its name says so.
            boolean isApk = mimeType.equals("application/vnd.android.package-archive")
                    || (mimeType.equals("application/octet-stream") && URLUtil.guessFileName(url, contentDisposition, null).endsWith(".apk"));
            Log.e("mimeType", mimeType);
            Log.e("url", url);
            Log.e("fileName1", fileName1);
            Log.e("fileExtension", fileExtension);
            // The buttons get null listeners and are wired in the show listener, so a tap does not
            // dismiss the dialog automatically; each handler dismisses it itself.
            AlertDialog mDialog = new MaterialAlertDialogBuilder(this)
                    .setPositiveButton("下载文件", null)
                    .setNegativeButton("复制链接", null)
                    .create();
            mDialog.setTitle("下载");
            mDialog.setMessage(url);
            // 对话框显示后设置按钮的点击事件
            mDialog.setOnShowListener(di -> {
                // getButton returns null until the dialog is shown, which is why the wiring lives
                // in onShowListener.
                Button positive = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positive.setOnClickListener(view -> {
                    // Without the all-files permission, AppConfig's permission dialog opens and
                    // nothing is enqueued.
                    if (PermissionRequester.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")){
                        try {
                            mDialog.dismiss();
                            try {
                                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                                //设置为可被媒体扫描器找到
                                request.allowScanningByMediaScanner();
                                //当下载完成后弹出通知
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                //允许使用计费网络下载
                                request.setAllowedOverMetered(true);
                                //设置为在可见的下载Ui里可见
                                request.setVisibleInDownloadsUi(true);
                                //设置可以漫游网络
                                request.setAllowedOverRoaming(true);
                                // For an apk, the two ints are added before the string join, so
                                // 1234 and 5678 give "6912.apk" (range 0 to 19998). Other files
                                // get a name guessed from the URL, Content-Disposition and MIME
                                // type.
                                if (isApk) {
                                    Random random = new Random();
                                    fileName = random.nextInt(10000) + random.nextInt(10000) + ".apk";
                                    ToastUtils.info(this, "已添加至下载列表，请耐心等待", Toast.LENGTH_SHORT, true).show();

                                } else {
                                    fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
                                    ToastUtils.info(this, "已添加至下载列表", Toast.LENGTH_SHORT, true).show();
                                }
                                Log.e("1", mimeType);
                                //创建文件
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                                //获取系统下载器
                                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                // The returned id is the only link between the polling thread and
                                // this download.
                                long downloadId = downloadManager.enqueue(request);

                                // 创建一个后台线程查询下载进度
                                new Thread(() -> {
                                    // Each pass queries again immediately, with no pause, until
                                    // the download reaches a final status, its row disappears or
                                    // the activity is destroyed.
                                    boolean isDownloading = true;
                                    // The watch ends with the screen; the download itself goes on.
                                    while (isDownloading && !isDestroyed()) {
                                        DownloadManager.Query query = new DownloadManager.Query();
                                        query.setFilterById(downloadId);
                                        Cursor cursor = downloadManager.query(query);
                                        if (cursor.moveToFirst()) {
                                            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                                            int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                            int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                            // For example, 5,242,880 of 20,971,520 bytes gives 25.
                                            int progress = (int) (bytesDownloaded * 100.0f / bytesTotal);

                                            switch (status) {
                                                // Pending and running share one branch; any other
                                                // status, such as paused, matches no case, so the
                                                // loop keeps polling.
                                                case DownloadManager.STATUS_PENDING: // 处理等待中和下载中的状态
                                                case DownloadManager.STATUS_RUNNING:
                                                    Log.d(TAG, "Downloading... " + progress + "%");
                                                    // 在主线程更新 UI
                                                    runOnUiThread(() -> {
                                                        binding.loading1.setVisibility(View.VISIBLE);
                                                        binding.bar.setProgress(progress);
                                                        // Integer division gives whole megabytes: 5,242,880
                                                        // / 1024 / 1024 = 5, and anything under 1 MB shows
                                                        // 0.
                                                        binding.loading1Text.setText("下载中... " + progress + "%（" + bytesDownloaded / 1024 / 1024 + "MB / " + bytesTotal / 1024 / 1024 + "MB）");
                                                        binding.loading1Button.setVisibility(View.GONE);
                                                    });
                                                    break;
                                                // Success shows the install button and a dialog; for
                                                // an apk, "立即安装" calls installApks, which finds the
                                                // file through fileName.
                                                case DownloadManager.STATUS_SUCCESSFUL:
                                                    // 处理下载成功的逻辑
                                                    runOnUiThread(() -> {
                                                        binding.loading1Button.setVisibility(View.VISIBLE);
                                                        binding.bar.setProgress(progress);
                                                        binding.loading1Text.setText("下载完成... 100%（" + bytesTotal / 1024 / 1024 + "MB）");
                                                        binding.loading1Button.setVisibility(View.VISIBLE);
                                                        if (isApk) {
                                                            new AlertDialog.Builder(context)
                                                                    .setTitle("提示")
                                                                    .setMessage("apk文件下载完成")
                                                                    .setPositiveButton("立即安装", (dialog1, which) -> installApks(mApkFile))
                                                                    .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                                                                    .show();
                                                        } else {
                                                            new AlertDialog.Builder(context)
                                                                    .setTitle("提示")
                                                                    .setMessage("文件下载完成")
                                                                    .setPositiveButton("朕知道了", (dialog1, which) -> dialog1.dismiss())
                                                                    .show();
                                                        }
                                                    });
                                                    // Set after the UI work has been posted, so the loop
                                                    // ends after this pass.
                                                    isDownloading = false;
                                                    Log.d(TAG, "Download complete");
                                                    break;
                                                // A failure ends the loop without touching the UI,
                                                // so the overlay keeps its last state.
                                                case DownloadManager.STATUS_FAILED:
                                                    // 处理下载失败的逻辑
                                                    isDownloading = false;
                                                    Log.d(TAG, "Download failed");
                                                    break;
                                            }
                                        } else {
                                            // No row: the download was cancelled.
                                            isDownloading = false;
                                        }
                                        // Closed on every pass, because each pass opens a new
                                        // cursor.
                                        cursor.close();
                                    }
                                }).start();
                            } catch (Exception e) {
                                // Failures from building or enqueuing the request only print a
                                // stack trace; the dialog is already dismissed.
                                e.printStackTrace();
                            }

                        } catch (Exception e) {
                            // The outer catch only dismisses the dialog.
                            mDialog.dismiss();
                        }
                    }else {
                        AppConfig.showPermissionDialog(context);
                    }
                });
                // Copies the download URL as plain text with the label "clipboard".
                Button negative = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negative.setOnClickListener(view -> {
                    mDialog.dismiss();
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    //创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("clipboard", url);
                    //将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                });
            });

            // The dialog must be shown before its window attributes are changed; the width is 90%
            // of the screen with integer division first, so 1085 px gives 108 * 9 = 972.
            mDialog.show();
            // 调整对话框的大小
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels/10*9;
            mDialog.getWindow().setAttributes(layoutParams);
            //设置window动画
            mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        });
        // Only image hits are handled and consumed with true; any other hit returns false, leaving
        // the WebView's own long-press behaviour.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(view -> {
            hitTestResult = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
            Log.e("提取类型", String.valueOf(hitTestResult.getType()));
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // For image hit types, getExtra holds the image URL.
                Log.e("提取信息", hitTestResult.getExtra());
                showBottomDialog();
                return true;
            }
            return false;
        });
        inButton();
    }

    /**
     * The overlay button installs whatever file fileName currently names in Downloads.
     */
    private void inButton() {
        binding.loading1Button.setOnClickListener(view -> installApks(mApkFile));
    }

    /**
     * Checks the hit type again, so a call with a non-image result does nothing.
     */
    private void showBottomDialog() {
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            //保存或查看图片
            String pic = hitTestResult.getExtra();

            AlertDialog mDialog = new MaterialAlertDialogBuilder(this).create();
            // The layout is inflated by hand, so its views can be found through contentView
            // whether or not the dialog is showing.
            View contentView = View.inflate(this, R.layout.dialog_image, null);
            mDialog.setView(contentView);
            //对话框显示

            mDialog.show();

            ImageView imageView = contentView.findViewById(R.id.imageView);
            MaterialButton button1 = contentView.findViewById(R.id.button1);
            MaterialButton button2 = contentView.findViewById(R.id.button2);
            button1.setText("取消");
            button1.setBackgroundColor(getResources().getColor(R.color.itemBackColor));
            button1.setTextColor(getResources().getColor(R.color.editTextColor));
            button2.setText("保存");
            button2.setBackgroundColor(getResources().getColor(R.color.zts));
            button2.setTextColor(getResources().getColor(R.color.white));

            // Loads the image URL into the preview, showing a 10% thumbnail first.
            Glide.with(this)
                    .load(pic)
                    .thumbnail(0.1f)  //展示原图的10%
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(imageView);

            button1.setOnClickListener(view -> mDialog.dismiss());
            button2.setOnClickListener(view -> {
                // Saving uses the same all-files permission gate as downloads.
                if (PermissionRequester.isGranted(context,"android.permission.MANAGE_EXTERNAL_STORAGE")){
                    mDialog.dismiss();
                    try {
                        // The loading dialog is closed on both the failure and the success paths
                        // through AppUtils.loadingDialog.
                        AppUtils.showLoading(this);
                        new Thread(() -> {
                            // Creates the target folder, under the root path plus the app_name
                            // string, when it is missing.
                            if (!ImageUtils.isFileExists(ImageUtils.getRootPath().concat("/" + getString(com.umeng.umzid.R.string.app_name) + "/以图搜图/"))) {
                                ImageUtils.createDir(ImageUtils.getRootPath().concat("/" + getString(com.umeng.umzid.R.string.app_name) + "/以图搜图/"));
                            }
                            // Picks .gif when Glide shows an animated drawable and .png otherwise;
                            // the current time in milliseconds makes the name.
                            if (imageView.getDrawable() instanceof GifDrawable) {
                                imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(com.umeng.umzid.R.string.app_name) + "/以图搜图/" + System.currentTimeMillis() + ".gif";
                            }else{
                                imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(com.umeng.umzid.R.string.app_name) + "/以图搜图/" + System.currentTimeMillis() + ".png";
                            }
                            // Blocks this worker thread until Glide has the file; a null result
                            // ends the save with an error toast.
                            String imagePath = getImagePath(pic);
                            if (imagePath == null) {
                                runOnUiThread(() -> {
                                    AppUtils.loadingDialog.dismiss();
                                    ToastUtils.error(this, "保存失败", Toast.LENGTH_SHORT, true).show();
                                });
                                return;
                            }
                            // Copies Glide's cached file to the public destination.
                            ImageUtils.copyFile(imagePath, imagePath1);

                            // The Thread object is never started; runOnUiThread only runs its
                            // run() on the UI thread, which starts the media scan. The scan
                            // callback broadcasts the new file's URI, closes the loading dialog
                            // and posts the success toast.
                            runOnUiThread(new Thread(() -> MediaScannerConnection.scanFile(BrowserJsActivity.this, new String[]{imagePath1}, null, (path, uri) -> {
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(uri);
                                sendBroadcast(mediaScanIntent);

                                AppUtils.loadingDialog.dismiss();
                                runOnUiThread(() -> ToastUtils.success(this, "已保存到：" + imagePath1, Toast.LENGTH_SHORT, true).show());
                            })));
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {
                    AppConfig.showPermissionDialog(context);
                }
            });

            // Same 90% width rule as the download dialog.
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
            mDialog.getWindow().setAttributes(layoutParams);

            mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        }
    }

    /**
     * Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the file is fetched at full size.
     * future.get() blocks the calling thread, so this must be called off the main thread;
     * interruption or a failed load gives null.
     */
    private String getImagePath(String imgUrl) {
        String imgPath = null;
        FutureTarget<File> future = Glide.with(this).load(imgUrl).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
        try {
            File cacheFile = future.get();
            imgPath = cacheFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return imgPath;
    }

    /**
     * Only delegates to installApks.
     */
    private void checkInstallPermission() {
        installApks(mApkFile);
    }

    /**
     * 1 shows mString as a toast, 2 shows the install prompt, and any other value does nothing.
     */
    private void downloadProgress(int message, String mString) {
        switch (message) {
            case 1:
                Toast.makeText(this, mString, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                //下载完成，安装apk
                new AlertDialog.Builder(context)
                        .setTitle("温馨提示")
                        .setMessage("APP下载完成，点击“开始安装”即可")
                        .setPositiveButton("开始安装", (di, i) -> installApks(mApkFile))
                        .setNegativeButton("取消", (di, i) -> di.dismiss())
                        .show();
                break;
        }
    }
    /**
     * Ignores the argument and resolves fileName in public Downloads, returning silently if that
     * file is missing. From API 24 it builds a content URI through FileProvider with the authority
     * package name + ".fileprovider"; FileProvider throws when no matching provider is declared,
     * and the catch only prints that. From API 30 it sends ACTION_INSTALL_PACKAGE with the data
     * only; below that it sends ACTION_VIEW with the apk MIME type.
     */
    private void installApks(File apkFile) {
        try {
            //判斷Android 7.0 版本,使用FileProvider
            mApkFile = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)), fileName);
            Log.e("1", String.valueOf(mApkFile));
            if (!mApkFile.exists()) {
                Log.e("1", String.valueOf(mApkFile));
                Log.e("1", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)));
                return;
            }
            Uri apkUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = getApplicationContext().getPackageName() + ".fileprovider";
                Log.e("311", authority);
                Log.e("312", String.valueOf(mApkFile));
                apkUri = FileProvider.getUriForFile(BrowserJsActivity.this, getApplicationContext().getPackageName() + ".fileprovider", mApkFile);
            } else {
                apkUri = Uri.fromFile(mApkFile);
            }
            Log.e("11", String.valueOf(apkUri));
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(apkUri);
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            }
            // setFlags replaces any earlier flags and the read grant is added afterwards, which
            // lets the installer open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//设置标记
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * Stops any load first; if AgentWeb has no history to go back through, the activity closes.
     */
    @Override
    public void onBackPressed() {
        mAgentWeb.getUrlLoader().stopLoading();
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the refresh action, always shown in the toolbar.
        menu.add(0, 0, 0, "刷新当前网页").setIcon(R.drawable.ic_twotone_refresh_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String title1 = (String) item.getTitle();
        Log.e("", String.valueOf(id));
        // Id 0 reloads the page; id 3 would hide the action bar, but this class adds only item 0.
        if (id == 0) {
            reloadPage();
        }

        if (id == 3) {
            getSupportActionBar().hide();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns early if the web view is not built yet. Otherwise it reloads the current URL after
     * stopping the load and clearing all cookies and the disk cache.
     */
    public void reloadPage() {
        if (mAgentWeb == null) {
            return;
        }
        String lastLoadUrl = mAgentWeb.getWebCreator().getWebView().getUrl();
        mAgentWeb.getUrlLoader().stopLoading();
        AgentWebConfig.removeAllCookies();//清除cookie
        AgentWebConfig.clearDiskCache(context);
        mAgentWeb.getUrlLoader().loadUrl(lastLoadUrl);
        // Only when the current page is still the start URL, a second reload follows 150 ms later
        // on the main thread.
        if (dataHandler != null && lastLoadUrl != null && lastLoadUrl.equals(url)) {
            dataHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAgentWeb.getWebCreator().getWebView().reload();
                }
            }, 150);
        }
    }
}
