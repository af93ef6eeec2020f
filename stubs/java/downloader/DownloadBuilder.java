// Stand-in for the PRDownloader library (served by no registry), under the names the app imports:
// downloads a URL into dirPath/fileName on a background thread through okhttp3.
package downloader;

public class DownloadBuilder {
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
