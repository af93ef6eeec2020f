/*
 * Keeps the config manager in step with its preferences: the constructor makes itself the
 * manager's observer and registers as a preference listener, and a change to any key makes the
 * manager load again.
 */
package app.config2;

import analytics.core.AppLogInstance;

/**
 * Reloads the SDK's saved config whenever its preferences change.
 */
public class ConfigObserver implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public final AppLogInstance appLog;

    public ConfigObserver(AppLogInstance appLog) {
        this.appLog = appLog;
        appLog.configManager.observer = this;
        appLog.configManager.prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences prefs, String key) {
        appLog.configManager.load();
    }
}
