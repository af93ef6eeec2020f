/*
 * Finishes a saved download once the media scanner has indexed the file. It is built from either a
 * DownloadCallback or a DownloadCompleteListener, and each constructor sets the other field to
 * null; a non-null listener takes precedence. Each branch broadcasts the scanned URI and then, on
 * the UI thread, toasts where the file was saved. The DownloadCallback branch also installs APKs
 * and copies one specific file into a fixed themes folder.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import toast.ToastUtils;

/**
 * 媒体扫描完成监听器
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final DownloadCallback callback;
    public final DownloadCompleteListener downloadListener;

    public MediaScanListener(DownloadCallback callback) {
        this.callback = callback;
        this.downloadListener = null;
    }

    public MediaScanListener(DownloadCompleteListener downloadListener) {
        this.callback = null;
        this.downloadListener = downloadListener;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scanner may call back off the main thread, which is why both branches post their
        // toasts with runOnUiThread.
        if (downloadListener != null) {
            // 发送广播通知媒体库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            ((Activity) downloadListener.context).sendBroadcast(intent);

            ((Activity) downloadListener.context).runOnUiThread(() -> {
                // The message shows the directory plus the file name without the root path.
                ToastUtils.makeToast(downloadListener.context,
                        "已保存到：" + downloadListener.path + downloadListener.textInputEditText.getText(),
                        Toast.LENGTH_SHORT,
                        true).show();
            });
            return;
        }
        // 发送媒体扫描广播
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The callback's context is cast to Activity for the broadcast and the UI post.
        mediaScanIntent.setData(uri);
        ((Activity) callback.context).sendBroadcast(mediaScanIntent);

        // 在主线程执行保存完成操作
        ((Activity) callback.context).runOnUiThread(() ->
                onSaveComplete(callback.context, callback.path, callback.textInputEditText, callback.name)
        );
    }

    public static void onSaveComplete(Context context, String path, TextView textInputEditText, String name) {
        // The toast joins path with the current text of the name field, not with the name
        // argument.
        ToastUtils.success(context, "已保存到：" + path + textInputEditText.getText(), 0, true).show();

        if (name.endsWith(".apk")) {
            // path + name is passed as the file name, and installApk prefixes the storage root,
            // giving root + path + name.
            ButtonActions.installApk(context, path + name);
        }

        // Only this exact file name is also copied, from root + path + name to a fixed Themes
        // directory under the root.
        if (name.equals("华为仿苹果主题库.hwt")) {
            String targetPath = "/Honor/Themes/" + name;
            ImageUtils.copyFile(ImageUtils.getRootPath().concat(path + name), ImageUtils.getRootPath().concat(targetPath));
        }
    }
}
