package app.core;

import java.net.HttpURLConnection;
import java.net.URL;

public class RedirectUtils {
    /** Follows up to 10 HTTP redirects from url; returns the last address, or null when it can't be reached. */
    public static String getRedirectUrl(String url) {
        try {
            for (int i = 0; i < 10; i++) {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setInstanceFollowRedirects(false);
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                int code = conn.getResponseCode();
                String location = conn.getHeaderField("Location");
                conn.disconnect();
                if (code < 300 || code >= 400 || location == null) return url;
                url = new URL(new URL(url), location).toString();
            }
            return url;
        } catch (Exception e) {
            return null;
        }
    }
}
