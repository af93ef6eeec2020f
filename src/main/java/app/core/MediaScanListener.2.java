package app.core;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import toast.ToastUtils;

/**
 * Announces the scanned file and confirms the save to the user.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DownloadCompleteListener downloadListener;
    public MediaScanListener(DownloadCompleteListener downloadListener) {
        this.downloadListener = downloadListener;
    }
    /**
     * Scan callbacks do not arrive on the UI thread, so the toast is posted with runOnUiThread.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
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
    }
}
