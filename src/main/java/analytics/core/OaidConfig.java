package analytics.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import applog.AppLogConfig;
import applog.NetworkSettings;

/**
 * The config of one SDK instance and its preferences file (named after the app name of the config).
 */
public class OaidConfig {
    public final AppLogInstance appLog;
    public final AppLogConfig appLogConfig;
    public final AppLogConfig appConfig;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    /** Preferences hold their listeners weakly, so the ConfigObserver is kept here. */
    public Object observer;

    public OaidConfig(AppLogInstance appLog, Application application, AppLogConfig config) {
        this.appLog = appLog;
        this.appLogConfig = config;
        this.appConfig = config;
        this.prefs = PrefsUtils.getPrefs(application, config.getAppName(), Context.MODE_PRIVATE);
        this.preferences = prefs;
    }

    public NetworkSettings getNetworkSettings() {
        return appLog.getNetworkSettings();
    }

    /** Restores the saved user unique id into the header. */
    public void load() {
        JsonUtils deviceManager = appLog.deviceManager;
        if (deviceManager != null) {
            deviceManager.put("user_unique_id", prefs.getString("user_unique_id", null));
        }
    }
}
