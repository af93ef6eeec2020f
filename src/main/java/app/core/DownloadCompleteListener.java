/*
 * Handles the end of a download task. On success or failure it hides the progress bar and
 * dismisses the download dialog. After a success it passes the saved file to the media scanner;
 * after a failure it shows an error toast.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import downloader.DownloadError;
import downloader.DownloadListener;
import toast.ToastUtils;

public class DownloadCompleteListener implements DownloadListener {
    public final ProgressBar progressBar;
    public final AlertDialog dialog;
    public final Context context;
    /**
     * Folder name appended to ImageUtils.getRootPath(), not a full path.
     */
    public final String path;
    public final TextInputEditText textInputEditText;

    public DownloadCompleteListener(ProgressBar progressBar, AlertDialog dialog, Context context, String path, TextInputEditText textInputEditText) {
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.context = context;
        this.path = path;
        this.textInputEditText = textInputEditText;
    }

    @Override
    public void onDownloadComplete() {
        // The scanned path is rebuilt as root path, folder and the name field's current text, the
        // same parts onDownloadClick used for the download target.
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();
        // 扫描文件到媒体库
        MediaScannerConnection.scanFile(
                (Activity) context,
                new String[]{ImageUtils.getRootPath().concat(path) + textInputEditText.getText()},
                null,
                new MediaScanListener(this)
        );
    }

    @Override
    public void onError(DownloadError error) {
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();
        ToastUtils.error(context, "下载失败", Toast.LENGTH_SHORT, true).show();
    }
}
