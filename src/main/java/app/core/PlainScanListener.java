/*
 * Receives the media scanner result for a file saved by PlainDownloadListener. It rebroadcasts the
 * scanned URI, then shows a success toast with the saved location.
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

/** This is called when scan is completed. */
public class PlainScanListener implements MediaScannerConnection.OnScanCompletedListener {
  public final PlainDownloadListener outer;

  public PlainScanListener(PlainDownloadListener outer) {
    this.outer = outer;
  }

  @Override
  public void onScanCompleted(String s, Uri uri) {
    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    mediaScanIntent.setData(uri);
    outer.context.sendBroadcast(mediaScanIntent);
    // The fields are copied into locals so the posted lambda captures plain values rather than the
    // listener.
    Context context = outer.context;
    String path = outer.path;
    TextView textView = outer.textInputEditText;
    // 扫描回调不在主线程，提示需切回 UI 线程
    ((Activity) context).runOnUiThread(() -> showSavedToast(context, path, textView));
  }

  /**
   * The message is the relative folder followed by the field's text, read when the toast is built.
   * The root path is not part of it.
   */
  public static void showSavedToast(Context context, String path, TextView textView) {
    ToastUtils.success(
        context,
        "已保存到：" + path + textView.getText(),
        Toast.LENGTH_SHORT,
        true)
      .show();
  }
}
