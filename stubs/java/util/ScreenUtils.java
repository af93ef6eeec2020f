// Stand-in for XPopup's XPopupUtils screen sizes (com.lxj:xpopup, not served by any registry), read from the platform.
package util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
    public static int getAppWidth(Context context) {
        return size(context, false).x;
    }

    public static int getAppHeight(Context context) {
        return size(context, false).y;
    }

    public static int getScreenHeight(Context context) {
        return size(context, true).y;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    private static Point size(Context context, boolean real) {
        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (real) wm.getDefaultDisplay().getRealSize(point);
        else wm.getDefaultDisplay().getSize(point);
        return point;
    }
}
