/*
 * Writes the message at debug level, and a null message is logged as "null".
 */
package logging;

import android.util.Log;

/** Debug logging helper. */
public class LogUtil {
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
