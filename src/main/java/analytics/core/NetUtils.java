/*
 * Reads the active network through ConnectivityManager. getNetInfo wraps only its connected flag
 * in an instance, and getNetworkType maps it to a short label. Both go through activeInfo, which
 * treats a runtime failure, such as a denied permission or a missing service, as no network.
 */
package analytics.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.Locale;

import applog.NetworkSettings;

/**
 * State of the active network.
 */
public final class NetUtils {
    public final boolean available;

    public NetUtils(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }

    public static NetUtils getNetInfo(Context context, NetworkSettings settings) {
        NetworkInfo info = activeInfo(context);
        return new NetUtils(info != null && info.isConnected());
    }

    /** "wifi", "mobile" (or the mobile subtype such as "lte" when detailed), or "none". */
    public static String getNetworkType(Context context, boolean detailed) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        String subtype = info.getSubtypeName();
        // For example, a cellular network with subtype "LTE" gives "lte" when detailed and
        // "mobile" otherwise. Any connected network that is not Wi-Fi takes this branch, and
        // Locale.ROOT keeps the lowercasing independent of the device language.
        return detailed && !TextUtils.isEmpty(subtype) ? subtype.toLowerCase(Locale.ROOT) : "mobile";
    }

    static NetworkInfo activeInfo(Context context) {
        try {
            return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
