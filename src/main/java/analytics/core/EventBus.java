package analytics.core;

import android.util.Log;

import app.log.ToastUtils;

/**
 * Debug messages of the SDK (init steps, config changes, received events), printed while enabled; init turns it
 * off for a release build.
 */
public final class EventBus {
    public static volatile boolean enabled = true;

    public static void post(String type, ToastUtils.Provider provider) {
        if (enabled) {
            dispatch(type, provider.get());
        }
    }

    public static void dispatch(String type, Object data) {
        if (enabled) {
            Log.d("AppLog-EventBus", type + ": " + data);
        }
    }

    public static boolean isDebugMode() {
        return enabled;
    }

    public static String createMessage(String type) {
        return "[EventBus] " + type;
    }
}
