/*
 * Handles the end of a download task. On success it hides the progress text, closes the dialog and
 * asks the media scanner to index the saved file, passing itself to MediaScanListener so the
 * folder, name and name field reach the completion step. On failure it hides the progress, closes
 * the dialog and shows an error toast.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import downloader.DownloadError;
import downloader.DownloadListener;
import toast.ToastUtils;

/**
 * 下载完成回调
 */
public class DownloadCallback implements DownloadListener {

    public final TextView progressText;
    public final AlertDialog mDialog;
    public final Context context;
    public final String path;
    public final String name;
    public final TextView textInputEditText;

    public DownloadCallback(TextView progressText, AlertDialog mDialog, Context context,
                            String path, String name, TextView textInputEditText) {
        this.progressText = progressText;
        this.mDialog = mDialog;
        this.context = context;
        this.path = path;
        this.name = name;
        this.textInputEditText = textInputEditText;
    }

    @Override
    public void onDownloadComplete() {
        progressText.setVisibility(View.GONE);
        mDialog.dismiss();

        // context is cast to Activity, so a non-Activity context throws here. The scanned path is
        // root + path + name, the same place startDownload wrote the file.
        MediaScannerConnection.scanFile(
                (Activity) context,
                new String[]{ImageUtils.getRootPath().concat(path) + name},
                null,
                new MediaScanListener(this)
        );
    }

    @Override
    public void onError(DownloadError error) {
        progressText.setVisibility(View.GONE);
        mDialog.dismiss();
        ToastUtils.error(context, "下载失败", Toast.LENGTH_SHORT, true).show();
    }

}
