// Stand-in for PRDownloader's DownloadRequestBuilder (see downloader.DownloadBuilder).
package downloader;

import okhttp3.Request;

public class DownloadRequestBuilder {
    private final Request.Builder request;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.request = new Request.Builder().url(url);
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequestBuilder setUserAgent(String userAgent) {
        request.header("User-Agent", userAgent);
        return this;
    }

    /**
     * Repeating a name replaces its earlier value here. PRDownloader keeps each distinct value
     * given for a header.
     */
    public DownloadRequestBuilder setHeader(String name, String value) {
        request.header(name, value);
        return this;
    }

    public DownloadTask build() {
        return new DownloadTask(request.build(), dirPath, fileName);
    }
}
