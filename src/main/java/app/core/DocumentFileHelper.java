/*
 * Checks for and deletes files under the primary volume's Android/data folder through the Storage
 * Access Framework. It does this by building document URIs under the fixed Android/data tree
 * instead of using file paths. Each operation URL-encodes the relative directory, adds the encoded
 * file name, and resolves the result with DocumentFile.fromTreeUri against the stored activity.
 */
package app.core;

import android.app.Activity;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class DocumentFileHelper {

    public Activity activity;
    public DocumentFileHelper(Activity activity, int requestCode) {
        this.activity = activity;
    }

    public boolean deleteFile(String path, String fileName) {
        try {
            // 替换路径中的斜杠为 URL 编码格式
            String replace = path.replaceAll("/", "%2F");
            String treeUri = getDocumentTreeUri(replace);
            //具体地址
            String tempFileUri = treeUri + "%2F" + fileName;
            DocumentFile file = DocumentFile.fromTreeUri(activity, Uri.parse(tempFileUri));
            if (file != null && file.exists()) {
                return file.delete();
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // path 为 Android/data 下的相对目录
    public boolean fileExists(String path, String fileName) {
        try {
            // 替换路径中的斜杠为 URL 编码格式
            String replace = path.replaceAll("/", "%2F");
            String treeUri = getDocumentTreeUri(replace);
            String tempFileUri = treeUri + "%2F" + fileName;

            DocumentFile tempFile = DocumentFile.fromTreeUri(activity, Uri.parse(tempFileUri));
            // True only for an existing regular file; a directory with that name gives false.
            return tempFile != null && tempFile.exists() && tempFile.isFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The tree part always points at the Android/data root, and only the document part carries the
     * path. Resolving the URI therefore depends on the app holding a grant for that tree.
     */
    public static String getDocumentTreeUri(String path) {
        return "content://com.android.externalstorage.documents/tree/" +
                "primary%3AAndroid%2Fdata/document/" +
                "primary%3AAndroid%2Fdata%2F" + path;
    }
}
