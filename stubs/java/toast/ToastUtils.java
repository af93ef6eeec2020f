// Stand-in for the Toasty toast library (served by no registry), under the name the app imports:
// each call builds a platform Toast; the caller shows it.
package toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static Toast create(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    private static Toast create(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast normal(Context context, CharSequence message) {
        return create(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Instead of Toasty's coloured background and icon drawable, withIcon here only puts a symbol
     * before the text, and the toast keeps the platform look.
     */
    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return create(context, withIcon ? "✔ " + message : message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return create(context, withIcon ? "✖ " + message : message, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return create(context, withIcon ? "ℹ " + message : message, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return create(context, withIcon ? "⚠ " + message : message, duration);
    }

    public static Toast makeText(Context context, CharSequence message, int duration, boolean withIcon) {
        return create(context, message, duration);
    }

    public static Toast makeToast(Context context, CharSequence message, int duration, boolean withIcon) {
        return success(context, message, duration, withIcon);
    }
}
