/*
 * Empty interface that download data-access classes such as DownloadInfoDao implement.
 */
package app.download;

public interface DownloadDao {
}
