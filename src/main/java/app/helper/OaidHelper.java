package app.helper;

import android.content.Context;

import app.analytics.OaidListener;

/** Holds the device's OAID for the SDK; no OAID provider exists off Chinese ROMs, so it stays empty. */
public class OaidHelper {
    public static String oaid;
    public static OaidListener oaidListener;

    public static void init(Context context) {
        oaid = "";
    }
}
