/*
 * Builds the init debug message lazily: EventBus.post calls get only while messages are enabled,
 * so the JSON is built only then.
 */
package analytics.core;

import org.json.JSONObject;

import app.log.ToastUtils;

import applog.AppLogConfig;

/**
 * The debug message posted when init begins: app id, channel and app name.
 */
public class InitTask implements ToastUtils.Provider {
    public final AppLogInstance appLog;
    public final AppLogConfig config;

    public InitTask(AppLogInstance appLog, AppLogConfig config) {
        this.appLog = appLog;
        this.config = config;
    }

    @Override
    public Object get() {
        JSONObject json = new JSONObject();
        JsonUtils.put(json, "appId", config.getAppKey());
        // The channel field comes from getAppSecret, the same source JsonUtils uses for the
        // header's "channel".
        JsonUtils.put(json, "channel", config.getAppSecret());
        JsonUtils.put(json, "appName", config.getAppName());
        return json;
    }
}
