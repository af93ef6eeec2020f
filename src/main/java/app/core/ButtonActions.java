/*
 * Static helpers for a download flow. fetchDownloadUrl asks the server for a download URL and
 * hands it on to a download dialog. The dialog's start button leads to startDownload, which builds
 * a DownloadTask writing under the storage root, shows percent progress in the dialog, and gives
 * completion to DownloadCallback. The same button, text views and dialog are passed down this
 * chain so each stage can update them. openBrowser and installApk each launch another activity
 * through an intent.
 */
package app.core;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bilizs.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.taltedex.toolbox.activity.BrowserJsActivity;

import java.io.File;

import downloader.DownloadRequestBuilder;
import downloader.DownloadTask;

import permission.PermissionRequester;

import com.google.gson.JsonParseException;




import toast.ToastUtils;

import okhttp3.Call;

import downloader.DownloadBuilder;
import downloader.DownloadProgress;

import org.json.JSONException;
import org.json.JSONObject;

public class ButtonActions {

    /**
     * 打开浏览器
     */
    public static void openBrowser(Context context, String url) {
        // The URL travels only as an intent extra under the key "网址", so the receiving activity
        // has to look it up by exactly that key.
        Intent intent = new Intent();
        intent.putExtra("网址", url);
        intent.setClass(context, BrowserJsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 显示下载对话框
     */
    public static void showDownloadDialog(Context context, String title, String url, String path, String name) {
        //  文件读写权限
        if (!PermissionRequester.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // Without the all-files storage permission the dialog is never built: the permission
            // dialog is shown instead and the method returns.
            AppConfig.showPermissionDialog(context);
            return;
        }
        Log.e("DialogMainIosUtils", "inLoad");
        // The dialog is made non-cancelable, so back presses and outside taps do not close it;
        // button1 dismisses it explicitly.
        AlertDialog mDialog = new MaterialAlertDialogBuilder(context).create();
        View mView = View.inflate(context, R.layout.dialog_main_ios1, null);
        mDialog.setView(mView);
        mDialog.setCancelable(false);
        mDialog.setTitle(title);
        mDialog.show();
        MaterialButton button1 = mView.findViewById(R.id.button1);
        MaterialButton button2 = mView.findViewById(R.id.button2);
        TextView textView = mView.findViewById(R.id.jdt);
        TextView textInputEditText = mView.findViewById(R.id.textInputEditText);
        TextInputLayout textInputLayout = mView.findViewById(R.id.textInputLayout);

        button1.setText("取消");
        button2.setText("开始下载");
        button1.setOnClickListener(view -> dismissDialog(mDialog));
        // The start button's listener gets the same progress view, dialog and name field, so the
        // download it starts can update this dialog.
        button2.setOnClickListener(new ButtonClickListener(button2, textView, path, url, name, mDialog, context, textInputEditText));

        // 动态获取屏幕宽度并设置窗口宽度为屏幕宽度的90%
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // widthPixels is integer-divided by 10 before multiplying: 1080 px gives 108 * 9 = 972,
        // and 1085 px also gives 972 because the remainder is dropped.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels / 10 * 9);
        mDialog.getWindow().setAttributes(lp);

        // 设置动画效果
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    public static void dismissDialog(AlertDialog mDialog) {
        mDialog.dismiss();
    }

    public static void startDownload(MaterialButton button2, TextView textView, String path, String url, String name,
                                     AlertDialog mDialog, Context context, TextView textInputEditText) {
        // Disabling the start button keeps a second click from launching another download from the
        // same dialog.
        button2.setEnabled(false);
        button2.setText("请稍等");
        textView.setVisibility(View.VISIBLE);

        // 确保下载目录存在
        if (!ImageUtils.isFileExists(ImageUtils.getRootPath().concat(path))) {
            // The directory is path appended straight onto the root path, so path has to carry its
            // own separators.
            ImageUtils.createDir(ImageUtils.getRootPath().concat(path));
        }

        // The file is written to root + path under the file name name; DownloadCallback rebuilds
        // the same location later to scan it.
        DownloadRequestBuilder builder = DownloadBuilder.download(
                url,
                ImageUtils.getRootPath().concat(path),
                name
        );

        // 添加常用请求头
        builder.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.3");
        builder.setHeader("Referer", "http://example.com/");

        DownloadTask downloadTask = builder.build();

        // Start and pause events go to the empty hooks below, so only progress and completion
        // change the UI.
        downloadTask.setOnStartOrResumeListener(() -> onDownloadStart());
        downloadTask.setOnPauseListener(() -> onDownloadStop());
        downloadTask.setOnCancelListener(EmptyCallback.INSTANCE);
        downloadTask.setOnProgressListener((DownloadProgress progress) -> updateProgress(button2, textView, progress));
        downloadTask.start(new DownloadCallback(textView, mDialog, context, path, name, textInputEditText));
    }

    public static void onDownloadStart() {
    }

    public static void onDownloadStop() {
    }

    public static void updateProgress(MaterialButton button2, TextView textView, DownloadProgress progress) {
        // Integer math with a long: 512 of 2048 bytes gives 51200 / 2048 = 25. Multiplying by 100L
        // before dividing keeps the percent from truncating to 0 and avoids int overflow on large
        // files.
        long percent = progress.currentBytes * 100L / progress.totalBytes;
        button2.setText("下载中");
        textView.setText(percent + "％");
    }

    /**
     * 安装APK
     */
    public static void installApk(Context context, String name) {
        // name is appended directly to the root path; MediaScanListener passes path + name here,
        // so the full path is root + path + name.
        File apkFile = new File(ImageUtils.getRootPath().concat(name));
        // The authority string has to match a FileProvider declared for the app, or getUriForFile
        // throws.
        Uri apkUri = FileProvider.getUriForFile(context, "com.subject.jxaa.fileprovider", apkFile);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant on the content URI lets the package installer open the APK.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }

    /**
     * 获取下载地址后显示下载对话框
     */
    public static void fetchDownloadUrl(Context context, String title, String path, String name) {
        AppUtils.showLoading(context);

        GetBuilder mRequestBuilder = OkHttpUtils.get();
        // The request goes to a fixed endpoint built by UrlUtils, and the response body arrives as
        // a string in the callback below.
        String apiUrl = UrlUtils.getUrl("/other/TopicLibraryConfig/IosDownload.php?id=13");
        mRequestBuilder.url(apiUrl);
        mRequestBuilder.build().execute(new StringCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onResponse(String result, int id) {
                handleResponse(result);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

                // The error path also dismisses the loading dialog that showLoading opened, before
                // showing its toast.
                AppUtils.loadingDialog.dismiss();
                ToastUtils.error(context, "获取失败，请联系客服", 0, true).show();

            }


            @RequiresApi(api = Build.VERSION_CODES.M)
            public void handleResponse(String jsonStr) {

                AppUtils.loadingDialog.dismiss();

                try {
                    JSONObject resultObj = new JSONObject(jsonStr);
                    // data is re-parsed from its string form, and url is read before code is
                    // checked. A response missing data or url therefore lands in the catch and
                    // shows the system-error toast.
                    JSONObject dataObj = new JSONObject(String.valueOf(resultObj.get("data")));
                    String url = String.valueOf(dataObj.get("url"));
                    // Only a code of 200 opens the download dialog with the fetched URL; any other
                    // code shows the failure toast.
                    if ((int) resultObj.get("code") == 200) {
                        DownloadDialogs.showDownloadDialog(context, title, url, path, name);
                    } else {
                        ToastUtils.error(context, "获取失败，请联系客服", 0, true).show();
                    }
                } catch (JsonParseException | JSONException e) {
                    e.printStackTrace();

                    ToastUtils.error(context, "系统异常，请联系客服", 0, true).show();
                }
            }
        });

        // This log runs right after the request is queued, before any response callback arrives.
        Log.e("DialogMainIosUtils", "js_ios_download_hua");
    }

    public static void startDownloadFromClick(MaterialButton button2, TextView textView, String path, String url, String name, AlertDialog mDialog, Context context, TextView textInputEditText, View view) {
        // 直接从点击事件调用startDownload
        startDownload(button2, textView, path, url, name, mDialog, context, textInputEditText);
    }

}
