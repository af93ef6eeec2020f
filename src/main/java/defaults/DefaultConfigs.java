package defaults;

import java.util.Locale;

import applog.AppConfig;

/**
 * The app identity used when no AppConfig was given: only the region is known.
 */
public final class DefaultConfigs {
    public static AppConfig create() {
        return new AppConfig.Builder().setRegion(Locale.getDefault().getCountry()).build();
    }
}
