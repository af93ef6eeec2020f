/*
 * Memoizes resolver lookups per key in one process-wide concurrent map.
 */
package analytics.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ValueCache {
    public static final OaidResolver resolver = new OaidResolver();
    public static final Map<String, String> cache = new ConcurrentHashMap<>();

    public static String getCachedValue(String key) {
        String value = cache.get(key);
        if (value != null) {
            return value;
        }
        value = resolver.resolve(key);

        // Null results are not stored, so a key that resolves to null is looked up again on every
        // call.
        if (value != null) {
            cache.put(key, value);
        }
        return value;
    }
}
