/*
 * Converts dp to pixels using the system Resources' display metrics rather than an app context.
 * For example, 10 dp at density 2.0 gives 20.0 px; the int variant truncates toward zero, so 10.75
 * becomes 10.
 */
package app.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtils {
    public static final Resources SYSTEM_RESOURCES = Resources.getSystem();

    /**
     * 将 dp 转换成 px 像素
     */
    public static float dpToPixels(float dp) {
        final DisplayMetrics dm = SYSTEM_RESOURCES.getDisplayMetrics();
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                dm);
    }

    /**
     * 将 dp 转换成 px 像素，并且int型返回
     */
    public static int dpToPixelsInt(float dp) {
        return (int) dpToPixels(dp);
    }
}
