/*
 * Shows a download dialog for a remote file, downloads it into a folder under
 * ImageUtils.getRootPath(), and can hand a finished APK to the system installer through
 * FileProvider. Each show method checks the storage permission, inflates dialog_download_popover,
 * and wires its start button to a delegate that calls the matching start method. The start methods
 * create the target folder, pass the URL to DownloadBuilder and update the dialog's ProgressBar
 * from progress callbacks. On completion, startDownload uses a NamedDownloadListener, whose scan
 * listener may call installApk, while startDownloadAlt uses a PlainDownloadListener that only
 * reports where the file was saved.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bilizs.toolbox.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;

import permission.PermissionRequester;

import downloader.DownloadBuilder;

public class DownloadDialogs {

    /**
     * Lint restricts this to API 23 and up. If MANAGE_EXTERNAL_STORAGE is not granted, it shows
     * the app's permission dialog and returns without building the download dialog, so the caller
     * has to invoke it again once access is given.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void showDownloadDialog(Context context, String title, String downloadUrl,String fileDir,String fileName) {
        // 存储权限检查与申请
        if (!PermissionRequester.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            AppConfig.showPermissionDialog(context);
            return;
        }
        Log.e("URL", downloadUrl);
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
        View dialogView = View.inflate(context, R.layout.dialog_download_popover, null);
        dialog.setView(dialogView);
        // Back presses and outside taps cannot close this dialog, so the progress views the
        // listener updates stay on screen until the cancel button or a download listener dismisses
        // it.
        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.show();

        MaterialButton dialogCancel = dialogView.findViewById(R.id.button1);
        MaterialButton startDownloadButton = dialogView.findViewById(R.id.button2);
        ProgressBar progressBar = dialogView.findViewById(R.id.jdt);
        // The download listener reads this field's text when the download ends, to build the path
        // it scans and reports.
        TextView nameEditText = dialogView.findViewById(R.id.textInputEditText);
        TextInputLayout textInputLayout = dialogView.findViewById(R.id.textInputLayout);

        // 对话框内的初始控件设置
        dialogCancel.setText("取消");
        startDownloadButton.setText("开始下载");

        // 对话框确认按钮设置监听事件
        dialogCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The delegate disables this button on the first tap, so further taps cannot start a
        // second download from the same dialog.
        startDownloadButton.setOnClickListener(v -> delegateStartDownload(startDownloadButton, progressBar, fileDir,
                downloadUrl, fileName, dialog, context, nameEditText, v));

        // 对话框宽度的控制
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The division happens first. A 1080-pixel screen gives 1080 / 10 * 9 = 972, and a
        // 1085-pixel screen also gives 972 because the remainder is dropped.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale); // 出现消失动画
    }

    /**
     * Same flow as showDownloadDialog, except that the dialog stays cancellable. Its start button
     * runs startDownloadAlt, whose listener shows a saved-location toast and never offers to
     * install an APK.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void showDownloadDialogAlt(Context context, String title, String downloadUrl,String fileDir,String fileName) {
        // 存储权限检查与申请
        if (!PermissionRequester.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            AppConfig.showPermissionDialog(context);
            return;
        }
        Log.e("url", downloadUrl);
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
        View dialogView = View.inflate(context, R.layout.dialog_download_popover, null);
        dialog.setView(dialogView);
        dialog.setTitle(title);
        dialog.show();

        MaterialButton dialogCancel = dialogView.findViewById(R.id.button1);
        MaterialButton startDownloadButton = dialogView.findViewById(R.id.button2);
        ProgressBar progressBar = dialogView.findViewById(R.id.jdt);
        TextView nameEditText = dialogView.findViewById(R.id.textInputEditText);
        TextInputLayout textInputLayout = dialogView.findViewById(R.id.textInputLayout);

        // 对话框内的初始控件设置
        dialogCancel.setText("取消");
        startDownloadButton.setText("开始下载");

        // 对话框确认按钮设置监听事件
        dialogCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        startDownloadButton.setOnClickListener(v -> delegateStartDownloadAlt(startDownloadButton, progressBar, fileDir,
                downloadUrl, fileName, dialog, context, nameEditText, v));

        // 对话框宽度的控制
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale); // 出现消失动画
    }

    /**
     * Opens the system installer for the file at getRootPath() plus fileName, so fileName is a
     * path relative to that root. The authority must match a FileProvider declared in the manifest
     * whose paths cover the file; otherwise getUriForFile throws IllegalArgumentException.
     */
    public static void installApk(Context context, String fileName) {
        File apkFile = new File(ImageUtils.getRootPath().concat(fileName));
        Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        Log.e("apkUri", String.valueOf(apkUri));
        // 创建安装应用的意图
        Intent intent;
        // From API 30, the install action is used with the URI alone. Older versions view the URI
        // with the APK MIME type so the package installer picks it up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setData(apkUri);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        // Without this grant, the installer could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (context instanceof Activity) {
            ((Activity) context).startActivity(intent);
        } else {
            // Starting an activity from a non-Activity context requires this flag, or the
            // framework throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Adapts the click lambda's argument list to startDownloadAlt, forwarding everything except
     * the clicked view.
     */
    public static void delegateStartDownloadAlt(MaterialButton startDownloadButton, ProgressBar progressBar, String fileDir,String downloadUrl, String fileName, AlertDialog dialog,Context mContext,TextView nameEditText, View v)
    {
        startDownloadAlt(startDownloadButton,progressBar,fileDir,downloadUrl,fileName,dialog,mContext,nameEditText);
    }

    public static void startDownloadAlt(MaterialButton startDownloadButton,ProgressBar progressBar,String fileDir,String downloadUrl, String fileName, AlertDialog dialog,Context mContext,TextView nameEditText)
    {
        // The button is disabled before any work starts, so repeated taps cannot launch parallel
        // downloads into the same file.
        startDownloadButton.setEnabled(false);
        startDownloadButton.setText("请稍等");
        progressBar.setVisibility(ProgressBar.VISIBLE);
        //判断文件夹是否已创建
        if (!ImageUtils.isFileExists(ImageUtils.getRootPath().concat(fileDir))) {
            // The downloader is given this folder as its target, so the folder is created first
            // when it does not exist yet.
            ImageUtils.createDir(ImageUtils.getRootPath().concat(fileDir)); // 创建相关的文件夹
        }
        // Start/resume and pause need no UI change and cancel uses a shared empty callback. Only
        // the progress lambda and the final listener touch the views.
        DownloadBuilder.download(downloadUrl, ImageUtils.getRootPath().concat(fileDir), fileName)
                .build()
                .setOnStartOrResumeListener(
                        () -> {
                        })
                .setOnPauseListener(
                        () -> {
                        })
                .setOnCancelListener(EmptyCallback.INSTANCE)
                .setOnProgressListener(
                        progress -> {
                            // The multiplication uses long arithmetic so that currentBytes * 100
                            // cannot overflow an int. For example, 512 of 2048 bytes gives 51200 /
                            // 2048 = 25.
                            long downloadProgress = (progress.currentBytes * 100L / progress.totalBytes);
                            startDownloadButton.setText("下载中");
                            // Leaves indeterminate mode so that the percentage set next is
                            // actually drawn.
                            progressBar.setIndeterminate(false);
                            progressBar.setProgress((int) downloadProgress);
                        })
                .start(
                        new PlainDownloadListener(progressBar,dialog,mContext,fileDir,nameEditText)
                        );
    }

    /**
     * Same argument adapter as the Alt delegate, forwarding to startDownload.
     */
    public static void delegateStartDownload(MaterialButton startDownloadButton, ProgressBar progressBar, String fileDir,String downloadUrl, String fileName, AlertDialog dialog,Context mContext,TextView nameEditText, View v)
    {
        startDownload(startDownloadButton,progressBar,fileDir,downloadUrl,fileName,dialog,mContext,nameEditText);
    }

    /**
     * Matches startDownloadAlt apart from the log line and the completion listener.
     * NamedDownloadListener also receives fileName, which its scan listener tests to decide
     * whether to install an APK.
     */
    public static void startDownload(MaterialButton startDownloadButton,ProgressBar progressBar,String fileDir,String downloadUrl, String fileName, AlertDialog dialog,Context mContext,TextView nameEditText)
    {
        startDownloadButton.setEnabled(false);
        startDownloadButton.setText("请稍等");
        progressBar.setVisibility(ProgressBar.VISIBLE);
        //判断文件夹是否已创建
        if (!ImageUtils.isFileExists(ImageUtils.getRootPath().concat(fileDir))) {
            ImageUtils.createDir(ImageUtils.getRootPath().concat(fileDir)); // 创建相关的文件夹
        }
        Log.e("DDPUtils","创建文件夹后");
        DownloadBuilder.download(downloadUrl, ImageUtils.getRootPath().concat(fileDir), fileName)
                .build()
                .setOnStartOrResumeListener(
                        () -> {
                        })
                .setOnPauseListener(
                        () -> {
                        })
                .setOnCancelListener(EmptyCallback.INSTANCE)
                .setOnProgressListener(
                        progress -> {
                            long downloadProgress = (progress.currentBytes * 100L / progress.totalBytes);
                            startDownloadButton.setText("下载中");
                            progressBar.setIndeterminate(false);
                            progressBar.setProgress((int) downloadProgress);
                        })
                .start(
                        new NamedDownloadListener(progressBar,dialog,mContext,fileDir,nameEditText,fileName)
                        );
    }
}
