// Stand-in for PRDownloader's DownloadRequest (see downloader.DownloadBuilder): the listeners hear
// on the main thread.
package downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.listener.Listener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Request request;
    private final String dirPath;
    private final String fileName;
    private Runnable onStartOrResume;
    private Runnable onPause;
    private Listener onCancel;
    private ProgressListener onProgress;
    private volatile boolean cancelled;

    public interface StartOrResumeListener extends Runnable {
    }

    public interface ProgressListener {
        void onProgress(DownloadProgress progress);
    }

    DownloadTask(Request request, String dirPath, String fileName) {
        this.request = request;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadTask setOnStartOrResumeListener(StartOrResumeListener listener) {
        onStartOrResume = listener;
        return this;
    }

    /**
     * The pause listener is only stored here: this stub has no pause and never calls it, unlike
     * PRDownloader, which calls it when a download is paused.
     */
    public DownloadTask setOnPauseListener(StartOrResumeListener listener) {
        onPause = listener;
        return this;
    }

    public DownloadTask setOnCancelListener(Listener listener) {
        onCancel = listener;
        return this;
    }

    public DownloadTask setOnProgressListener(ProgressListener listener) {
        onProgress = listener;
        return this;
    }

    public void cancel() {
        cancelled = true;
    }

    public int start(DownloadListener listener) {
        if (onStartOrResume != null) {
            main.post(onStartOrResume);
        }
        new Thread(() -> {
            File file = new File(dirPath, fileName);
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                file.getParentFile().mkdirs();
                DownloadProgress progress = new DownloadProgress(0, response.body().contentLength());
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (cancelled) {
                            if (onCancel != null) {
                                main.post(onCancel::onCancel);
                            }
                            return;
                        }
                        out.write(buffer, 0, n);
                        DownloadProgress now = new DownloadProgress(progress.currentBytes += n, progress.totalBytes);
                        if (onProgress != null && now.totalBytes > 0) {
                            main.post(() -> onProgress.onProgress(now));
                        }
                    }
                }
                main.post(listener::onDownloadComplete);
            } catch (Exception e) {
                main.post(() -> listener.onError(new DownloadError(e)));
            }
        }).start();
        // The id returned here is only the URL's hash, unlike PRDownloader, whose id is derived
        // from the URL, directory and file name together.
        return request.url().hashCode();
    }
}
