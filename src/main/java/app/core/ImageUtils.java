/*
 * Static helpers for paths under external storage, file writes and copies, turning a picked URI
 * into a readable path, and decoding bitmaps at reduced size. writeFile and copyFile rethrow IO
 * errors as RuntimeException, while getPathFromUri returns null instead of throwing.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** File and bitmap helpers shared by the tools. */
public class ImageUtils {

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getFilesPath() {
        // A fixed folder under external storage, built from getRootPath rather than from a
        // context.
        return getRootPath() + "/Android/data/com.bilizs.SOgJCd/files";
    }

    public static boolean isFileExists(String path) {
        return new File(path).exists();
    }

    public static void createDir(String path) {
        // Also creates any missing parent folders.
        new File(path).mkdirs();
    }

    public static void writeFile(String path, String content) {
        File file = new File(path);
        // Parent folders are created first, and an existing file is overwritten rather than
        // appended to.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    public static void copyFile(String source, String target) {
        new File(target).getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks; an existing target is overwritten.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A picked file's path: file URIs directly, content URIs through the media store or a copy in the cache. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Asks for the DATA column; if the provider throws or has no value, the code falls through
        // to the copy below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // Not a media store URI: copied below.
        }
        // The name comes from the URI's hash, so picking the same URI again overwrites the same
        // cache file.
        File copy = new File(context.getCacheDir(), "picked-" + Math.abs(uri.toString().hashCode()));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Decodes the image at path, scaled down by a power of two to about reqWidth × reqHeight. */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, not its pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the halved size still covers both requested sides. For a
        // 4000×3000 image with 1000×1000 requested, 2000×1500 passes but 1000×750 fails, so the
        // sample is 2.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
