package core;

import java.io.File;

/** File checks used by the settings screen. */
public final class FileUtils {
    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static boolean delete(File file) {
        return file != null && file.delete();
    }
}
