/*
 * Derives a name-based UUID from ANDROID_ID, so the same ANDROID_ID always yields the same id;
 * when ANDROID_ID is missing or empty, each call returns a new random UUID instead.
 */
package app.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Gives the device a stable id for the server's uid parameter. */
public class DeviceIdUtils {
    public static String getDeviceUuid(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            return UUID.randomUUID().toString();
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
