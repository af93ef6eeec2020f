package analytics.core;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * The OAID part of the header: {"id": oaid}, or null while no OAID is known.
 */
public final class OaidHelper {
    public static Map<String, String> getOaidMap(Context context) {
        String oaid = ValueCache.getCachedValue("oaid");
        return oaid == null ? null : Collections.singletonMap("id", oaid);
    }
}
