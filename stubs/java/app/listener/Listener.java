// Stand-in for PRDownloader's OnCancelListener (see downloader.DownloadBuilder), under the name the app imports.
package app.listener;

public interface Listener {
    void onCancel();
}
