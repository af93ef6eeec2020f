// Stand-in for XPopup's ROM check (com.lxj:xpopup, not served by any registry), read from android.os.Build.
package util;

import android.os.Build;

public final class RomUtils {
    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }
}
