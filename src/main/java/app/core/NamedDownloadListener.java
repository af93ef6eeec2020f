package app.core;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import o0Oo0oo.OooO00o_2;
import o0Oo0oo.OooO0OO_2;

public class NamedDownloadListener implements OooO0OO_2 {
  public final ProgressBar progressBar;
  public final AlertDialog dialog;
  public final Context context;
  public final String path;
  public final TextView textInputEditText;
  public final String name;

  public NamedDownloadListener(ProgressBar progressBar, AlertDialog dialog, Context context, String path, TextView textInputEditText, String name) {
    this.progressBar = progressBar;
    this.dialog = dialog;
    this.context = context;
    this.path = path;
    this.textInputEditText = textInputEditText;
    this.name = name;
  }

  @Override
  public void OooO00o() {
    progressBar.setVisibility(ProgressBar.GONE);
    dialog.dismiss();
    MediaScannerConnection.scanFile(
      (Activity) context,
      new String[]{ImageUtils.getRootPath().concat(path) + textInputEditText.getText()},
      null,
      new NamedScanListener(this));
  }

  @Override
  public void OooO0O0(OooO00o_2 error) {
    // Nothing to do on failure.
  }
}
