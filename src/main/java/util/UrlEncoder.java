/*
 * Wraps URLEncoder with UTF-8, so a space becomes + and non-ASCII characters become
 * percent-escaped UTF-8 bytes.
 */
package util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** URL-encodes a query value as UTF-8. */
public final class UrlEncoder {
    public static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
