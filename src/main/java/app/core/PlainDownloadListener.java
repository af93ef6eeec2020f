/*
 * Handles completion and error the same way as NamedDownloadListener but without a separate file
 * name. After the dialog closes, it scans the root, path and name-field text, and
 * PlainScanListener reports the saved location.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import downloader.DownloadError;
import downloader.DownloadListener;
import toast.ToastUtils;

public class PlainDownloadListener implements DownloadListener {
  public final ProgressBar progressBar;
  public final AlertDialog dialog;
  public final Context context;
  public final String path;
  /**
   * Its text at completion time supplies the file name that is scanned here and later shown in the
   * toast.
   */
  public final TextView textInputEditText;

  public PlainDownloadListener(ProgressBar progressBar, AlertDialog dialog, Context context, String path, TextView textInputEditText) {
    this.progressBar = progressBar;
    this.dialog = dialog;
    this.context = context;
    this.path = path;
    this.textInputEditText = textInputEditText;
  }

  @Override
  public void onDownloadComplete() {
    progressBar.setVisibility(ProgressBar.GONE);
    dialog.dismiss();
    // The context is cast to Activity, so this listener must be created with an Activity context.
    MediaScannerConnection.scanFile(
      (Activity) context,
      new String[]{ImageUtils.getRootPath().concat(path) + textInputEditText.getText()},
      null,
      new PlainScanListener(this));
  }

  @Override
  public void onError(DownloadError error) {
    // Close the progress UI and tell the user the download failed.
    progressBar.setVisibility(ProgressBar.GONE);
    dialog.dismiss();
    ToastUtils.error(context, "下载失败", Toast.LENGTH_SHORT, true).show();
  }
}
