// Stand-in for PRDownloader's Error (see downloader.DownloadBuilder).
package downloader;

public class DownloadError {
    private final Exception cause;

    public DownloadError(Exception cause) {
        this.cause = cause;
    }

    public String getServerErrorMessage() {
        return cause.getMessage();
    }
}
