package app.download;

/**
 * Callers must handle a null from getDownloadInfo, since every call here returns null.
 */
public class DownloadInfoDao implements DownloadDao {

    /**
     * 获取指定下载项的 {@link DownloadInfo}。
     *
     * @param id 下载项的唯一标识符
     * @return 下载信息；此实现始终返回 null
     */
    public DownloadInfo getDownloadInfo(int id) {
        return null;
    }

    public void insert(DownloadInfo model) {}
    /**
     * 更新指定下载项的已下载字节数和最后修改时间；此实现不做任何操作。
     *
     * @param id 下载项的唯一标识符
     * @param bytes 已下载的字节数
     * @param timestamp 最后修改时间戳
     */
    public void updateProgress(int id, long bytes, long timestamp) {}

    public void deleteById(int id) {}
}
