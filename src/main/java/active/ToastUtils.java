/*
 * Opens the activation tracker's private preferences file. init caches it in a static field, while
 * putLong reopens the file from the given context on each call and writes asynchronously through
 * apply.
 */
package active;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file of the activation tracker.
 */
public final class ToastUtils {
    static final String NAME = "ks_active";
    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
