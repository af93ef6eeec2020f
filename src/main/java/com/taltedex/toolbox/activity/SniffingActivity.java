/*
 * Hosts a web page in an embedded AgentWeb view whose address comes from the launching intent, and
 * mirrors each page title into the toolbar. It reacts to two user gestures on the page: a started
 * download opens a dialog with the file name, size and type that can hand the link to another app,
 * and a long press on an image opens a preview dialog that can save the picture. Saving runs on a
 * worker thread that blocks on a Glide download, copies the cached file into a folder under
 * external storage and then asks the media scanner to index it. The long-press result and the
 * saved file path are fields shared between these callbacks.
 */
package com.taltedex.toolbox.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.bilizs.toolbox.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivitySniffingBinding;
import com.taltedex.toolbox.databinding.DialogTipsBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.drawable.ColorUtils2;

import app.core.ImageUtils;
import app.core.JsBridge;
import app.core.AppUtils;

import toast.ToastUtils;

public class SniffingActivity extends BaseActivity<ActivitySniffingBinding> {
    private static final String TAG = "SniffingActivity";
    /**
     * Target path of the current save; written on the worker thread and read again in the
     * media-scan callback and its toast, so a later save overwrites it.
     */
    private String imagePath1 = null;
    private AgentWeb mAgentWeb;
    /**
     * Keeps the toolbar title in step with the loaded page, replacing the app name set during
     * setup once the page reports its title.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.toolBar.setTitle(title);
        }
    };

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar getImmersionBar = ImmersionBar.with(SniffingActivity.this)
                .titleBar(binding.toolBar);
        getImmersionBar.statusBarColor(android.R.color.transparent)
                .navigationBarColor(R.color.appbarColor)
                .statusBarDarkFont(!(getResources().getConfiguration().uiMode == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)))
                .navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)))
                .init();
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> finish());
        binding.toolBar.setTitle(getResources().getString(com.umeng.umzid.R.string.app_name));
        // Attaches a full-size web view to binding.root, uses the theme's colorPrimary for the
        // progress indicator (falling back to appbarColor), and starts loading the intent's string
        // extra immediately.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.root, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ColorUtils2.resolveThemeColorRes(context, R.attr.colorPrimary, R.color.appbarColor))
                .setWebChromeClient(mWebChromeClient)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("网址"));
        Log.e(TAG, "onCreate: " + getIntent().getStringExtra("网址"));
        mAgentWeb.getWebCreator().getWebView()
                .setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mAgentWeb.getJsAccessEntrace().quickCallJs("callJS");
        // Exposes a JsBridge to page scripts under the name "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(this, mAgentWeb));
        // 设置下载监听
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            String renderEngine;
            // Picks the label shown in the dialog: "image/png" gives Image, the Android package
            // MIME type gives APK, anything else gives Other.
            if (mimeType.startsWith("image/")) {
                renderEngine = "Image";
            } else if (mimeType.equals("application/vnd.android.package-archive")) {
                renderEngine = "APK";
            } else {
                renderEngine = "Other";
            }

            String downloadTitle = url;
            // A negative or unknown content length is shown as "0", because formatFileSize returns
            // that for any size not above zero.
            String downloadSize = "  " + formatFileSize(contentLength);
            DialogTipsBinding dialogTipsBinding = DialogTipsBinding.inflate(LayoutInflater.from(context));

            final AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setView(dialogTipsBinding.getRoot())
                    .create();
            WindowManager.LayoutParams layoutParams = Objects.requireNonNull(dialog.getWindow()).getAttributes();
            // Rounds the screen width down to a whole hundred pixels, so a 1080 px wide screen
            // gives a 1000 px dialog.
            layoutParams.width = ((context.getResources().getDisplayMetrics().widthPixels) / 100) * 100;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
            dialogTipsBinding.downloadTitle.setText(extractFilenameFromPath(downloadTitle));
            dialogTipsBinding.downloadSize.setText(downloadSize);
            dialogTipsBinding.displayTitle.setText(renderEngine);
            dialog.show();
            Log.e("TAG", "onPageFinished: " + ((context.getResources().getDisplayMetrics().widthPixels) / 100) * 100);
            dialogTipsBinding.button1.setOnClickListener(view -> dialog.dismiss());
            // Dismisses the dialog first, then hands the download URL to whatever app handles
            // ACTION_VIEW; if no app can, the exception is only printed and nothing else happens.
            dialogTipsBinding.button2.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                dialog.dismiss();
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            });
        });
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(view -> {
            // Stored in a field so showBottomDialog can read the same result without taking it as
            // a parameter.
            hitTestResult = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
            Log.e("提取类型", String.valueOf(hitTestResult.getType()));
            // Type 5 is HitTestResult.IMAGE_TYPE and type 8 is SRC_IMAGE_ANCHOR_TYPE; returning
            // true consumes the long press, while false lets the web view handle other targets
            // normally.
            if (hitTestResult.getType() == 5 || hitTestResult.getType() == 8) {
                Log.e("提取信息", hitTestResult.getExtra());
                // 对获取到的图片的相关操作
                showBottomDialog();
                return true;
            }
            return false;
        });
    }

    /**
     * Latest long-press hit result; null until the first long press.
     */
    private WebView.HitTestResult hitTestResult;

    @Override
    public void onBackPressed() {
        // Steps back through the web history first and only closes the activity once there is no
        // earlier page.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int i = menuItem.getItemId();
        // Only an item with id 0 triggers a reload; every item still reaches the superclass
        // handler.
        if (i == 0) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void showBottomDialog() {
        // Repeats the image-type check from the long-click listener, so calling this with any
        // other hit result shows nothing.
        if (hitTestResult.getType() == 5 || hitTestResult.getType() == 8) {
            //当前类型为图片类型
            String pic = hitTestResult.getExtra();
            AlertDialog mDialog = new MaterialAlertDialogBuilder(this).create();
            View contentView = View.inflate(SniffingActivity.this, R.layout.dialog_image, null);
            mDialog.setView(contentView);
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
            // Loads a preview at one tenth size first, then the full image, cropped to fill the
            // view.
            Glide.with(this).load(pic).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(imageView);
            button1.setOnClickListener(view -> mDialog.dismiss());
            button2.setOnClickListener(view -> {
                mDialog.dismiss();
                try {
                    AppUtils.showLoading(this);
                    // Runs off the main thread because getImagePath blocks until Glide finishes
                    // the download; UI work after it goes back through runOnUiThread.
                    new Thread(() -> {
                        if (!ImageUtils.isFileExists(ImageUtils.getRootPath().concat("/" + getString(com.umeng.umzid.R.string.app_name) + "/以图搜图/"))) {
                            ImageUtils.createDir(ImageUtils.getRootPath().concat("/" + getString(com.umeng.umzid.R.string.app_name) + "/以图搜图/"));
                        }
                        // Checks the preview's drawable to pick the file extension, so an animated
                        // image saved from Glide as GifDrawable keeps a .gif name and anything
                        // else is named .png.
                        if (imageView.getDrawable() instanceof GifDrawable) {
                            imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(com.umeng.umzid.R.string.app_name) + "/以图搜图/" + System.currentTimeMillis() + ".gif";
                        } else {
                            imagePath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(com.umeng.umzid.R.string.app_name) + "/以图搜图/" + System.currentTimeMillis() + ".png";
                        }
                        String path = getImagePath(pic);
                        // A failed download leaves no source file, so the loading dialog is closed
                        // and a failure toast is shown instead of copying.
                        if (path == null) {
                            runOnUiThread(() -> {
                                AppUtils.loadingDialog.dismiss();
                                ToastUtils.makeToast(SniffingActivity.this, "保存失败", 0, true).show();
                            });
                            return;
                        }
                        ImageUtils.copyFile(path, imagePath1);
                        // The scan is started from the UI thread; its callback broadcasts
                        // ACTION_MEDIA_SCANNER_SCAN_FILE with the returned uri, closes the loading
                        // dialog and posts the toast naming the saved path.
                        runOnUiThread(new Thread(() ->
                                MediaScannerConnection.scanFile(SniffingActivity.this,
                                        new String[]{imagePath1}, null,
                                        (path2, uri) -> {
                                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                            intent.setData(uri);
                                            sendBroadcast(intent);
                                            AppUtils.loadingDialog.dismiss();
                                            runOnUiThread(() -> ToastUtils.makeToast(SniffingActivity.this, "已保存到：" + imagePath1, 0, true).show());
                                        })));
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            WindowManager.LayoutParams layoutParams = Objects.requireNonNull(mDialog.getWindow()).getAttributes();
            // Makes the dialog nine tenths of the screen width using integer division: 1080 / 10 =
            // 108, times 9 gives 972 px.
            layoutParams.width = (getResources().getDisplayMetrics().widthPixels / 10) * 9;
            mDialog.getWindow().setAttributes(layoutParams);
            mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        }
    }

    /**
     * Blocks the calling thread until Glide has the original-size file in its cache and returns
     * that file's absolute path, or null if the wait is interrupted or the download fails.
     */
    private String getImagePath(String imgUrl) {
        Future<File> future = Glide.with(this).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        String path = null;
        try {
            File cacheFile = future.get();
            path = cacheFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return path;
    }

    private String extractFilenameFromPath(String path) {
        if (path != null) {
            // 找到最后一个斜杠的位置
            int lastSlashIndex = path.lastIndexOf('/');
            if (lastSlashIndex != -1) {
                // 提取最后一个斜杠后面的部分作为文件名
                return path.substring(lastSlashIndex + 1);
            }
        }
        // 如果路径为空或者不包含斜杠，则返回unknown_file作为默认值
        return "unknown_file";
    }

    private String formatFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Chooses the unit from the base-1024 logarithm: 1536 gives log10(1536)/log10(1024) ≈
        // 1.06, truncated to 1, so 1536 / 1024 = 1.5 formats as "1.5 KB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
