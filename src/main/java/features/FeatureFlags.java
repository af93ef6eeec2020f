package features;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Switches of the analytics SDK by number; flag 0 starts its debug helper. None is on unless added to ENABLED.
 */
public final class FeatureFlags {
    public static final Set<Integer> ENABLED = ConcurrentHashMap.newKeySet();

    public static boolean isEnabled(int flag) {
        return ENABLED.contains(flag);
    }
}
