/*
 * Runs after the media scanner has indexed a file saved through NamedDownloadListener. It
 * rebroadcasts the scanned URI and, when the stored name contains ".apk", starts installApk.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** This is called when scan is completed. */
public class NamedScanListener implements MediaScannerConnection.OnScanCompletedListener {
  /**
   * Supplies the download's context, folder and file name.
   */
  public final NamedDownloadListener outer;

  public NamedScanListener(NamedDownloadListener outer) {
    this.outer = outer;
  }

  @Override
  public void onScanCompleted(String s, Uri uri) {
    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    mediaScanIntent.setData(uri);
    ((Activity) outer.context).sendBroadcast(mediaScanIntent);
    // This is a substring test, so "tool.apk" qualifies. The argument stays relative because
    // installApk prepends the root itself, and the context must be an Activity for the casts.
    if (outer.name.contains(".apk")) {
      DownloadDialogs.installApk((Activity) outer.context, outer.path + outer.name);
    }
  }
}
