package defaults;

import applog.AppConfig;

/**
 * The app identity used when no AppConfig was given: only the region is known.
 */
public final class DefaultConfigs {
    public static AppConfig create() {
        return new AppConfig.Builder().setRegion(java.util.Locale.getDefault().getCountry()).build();
    }
}
