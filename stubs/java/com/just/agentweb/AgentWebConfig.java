// Stand-in for AgentWeb's AgentWebConfig (see AgentWeb).
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

public class AgentWebConfig {
    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    public static void clearDiskCache(Context context) {
        new WebView(context).clearCache(true);
    }
}
