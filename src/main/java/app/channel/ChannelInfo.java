/*
 * Finds a channel string for the installed APK and caches three values in static state. getChannel
 * loads them once, on its first call, through loadChannel. loadChannel locates the APK with
 * getApkPath and reads three signing-block entries with ChannelReader. When the first two entries
 * are empty, it falls back to the trailing text read by ZipCommentReader, and it trims the third
 * entry. getChannel then returns the first non-empty value of slots 0 and 1.
 */
package app.channel;

import app.zip.ZipCommentReader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;

public class ChannelInfo {
    public static String channelValues[] = new String[3];
    public static volatile boolean initialized = false;

    /**
     * Returns slot 0 if it is non-empty, else slot 1, else an empty string; slot 2 is never
     * returned here.
     */
    public static String getChannel(Context context) {
        if (!initialized) {
            loadChannel(context);
            initialized = true;
        }

        if (!TextUtils.isEmpty(channelValues[0])) {
            return channelValues[0];
        }

        if (!TextUtils.isEmpty(channelValues[1])) {
            return channelValues[1];
        }

        return "";
    }

    /**
     * If signing-block reading returns null, the previous array stays in place (initially three
     * nulls), and the checks below treat null as empty.
     */
    public static void loadChannel(Context context) {
        // IDs of the signing block entries to read
        int ids[] = {-1721342362, 1903654775, 1903654776};
        String path = getApkPath(context);
        if (TextUtils.isEmpty(path)) {
            channelValues = new String[]{"", "", ""};
            return;
        }

        File apk = new File(path);
        String[] channels = ChannelReader.readChannelStrings(apk, ids);
        if (channels != null) {
            channelValues = channels;
        }

        if (channelValues.length >= 2
                && TextUtils.isEmpty(channelValues[0]) && TextUtils.isEmpty(channelValues[1])) {
            // The comment reader returns null on read errors, so null is stored as an empty
            // string.
            String readChannel = ZipCommentReader.readZipComment(apk);
            channelValues[0] = readChannel == null ? "" : readChannel;
        }

        if (channelValues.length >= 3
                && !TextUtils.isEmpty(channelValues[2])) {
            // Slot 2 loses two characters at each end: "ab1234cd" (length 8) becomes "1234"; a
            // length of 4 or less leaves nothing, so it becomes empty.
            int channelLen = channelValues[2].length();
            if (channelLen > 4) {
                channelValues[2] = channelValues[2].substring(2, channelLen - 2);
            } else {
                channelValues[2] = "";
            }
        }
    }

    /**
     * Returns the APK's sourceDir, or null when ApplicationInfo is null or any throwable occurs.
     */
    public static String getApkPath(Context context) {
        String apkPath = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return apkPath;
            }
            apkPath = applicationInfo.sourceDir;
        } catch (Throwable ignore) {}
        return apkPath;
    }
}
