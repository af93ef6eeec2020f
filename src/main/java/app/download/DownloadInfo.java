/*
 * Mutable record of a download's progress whose ETag, total byte count and downloaded byte count
 * live in public fields with plain getters and setters.
 */
package app.download;

public class DownloadInfo {
    public String eTag;
    public long totalBytes;
    /**
     * Setters do not cross-check values, so nothing here keeps downloadedBytes at or below
     * totalBytes.
     */
    public long downloadedBytes;

    public void setId(int id) {}

    public void setUrl(String url) {}

    public String getETag() {
        return eTag;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    public void setDirPath(String dirPath) {}

    public void setFileName(String fileName) {}

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setLastModifiedAt(long lastModifiedAt) {}
}
