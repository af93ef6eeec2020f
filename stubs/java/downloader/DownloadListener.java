// Stand-in for PRDownloader's OnDownloadListener (see downloader.DownloadBuilder).
package downloader;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(DownloadError error);
}
