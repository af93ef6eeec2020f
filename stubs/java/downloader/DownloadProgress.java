// Stand-in for PRDownloader's Progress (see downloader.DownloadBuilder).
package downloader;

public class DownloadProgress {
    public long currentBytes;
    public long totalBytes;

    public DownloadProgress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
