/*
 * Opens the named SharedPreferences file of the given context in the given mode.
 */
package analytics.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtils {
    public static SharedPreferences getPrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
