/*
 * Keeps the header as one JSON object. The constructor seeds it with fixed app and device fields,
 * and put, setUserId and addParams change it later. getHeaderInfoJson returns a copy with the
 * three loaders' send-time fields added, so those fields never enter the stored header. Header
 * access is synchronized on this object, while sessionId is volatile because LifecycleCallbacks
 * replaces it when a new session starts.
 */
package analytics.core;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device manager: the header sent with every batch (app, device and user ids, then locale, network and
 * OAID filled at send time) and the session id.
 */
public class JsonUtils {
    public final AppLogInstance appLog;
    public final OaidConfig config;
    public volatile boolean detailedInfoBlocked;
    public volatile String sessionId = AppUtils.INSTANCE.generateSessionId();
    private final JSONObject header = new JSONObject();
    private final List<BaseEvent> loaders;

    public JsonUtils(AppLogInstance appLog, Application application, OaidConfig config) {
        this.appLog = appLog;
        this.config = config;
        this.loaders = Arrays.asList(new LocaleInfo(application), new NetInfo(application),
                new OaidProvider(application, config));
        // The device id is made once, saved in the instance's preferences and reused by later
        // constructions, so it stays the same across app restarts until the preferences are
        // cleared.
        String deviceId = config.prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            config.prefs.edit().putString("device_id", deviceId).apply();
        }
        put("aid", appLog.appId);
        put("channel", config.appLogConfig.getAppSecret());
        put("package", application.getPackageName());
        // A failed package lookup only leaves app_version and version_code out of the header.
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            put("app_version", info.versionName);
            put("version_code", info.versionCode);
        } catch (Exception ignored) {
        }
        put("os", "Android");
        put("os_version", Build.VERSION.RELEASE);
        put("device_model", Build.MODEL);
        put("device_manufacturer", Build.MANUFACTURER);
        put("device_id", deviceId);
    }

    public synchronized JSONObject getHeaderInfoJson() {
        JSONObject json;
        try {
            // The copy goes through a string round trip so loaders can write into the result
            // without touching the stored header; if the copy fails to parse, an empty object is
            // used.
            json = new JSONObject(header.toString());
        } catch (JSONException e) {
            json = new JSONObject();
        }
        for (BaseEvent loader : loaders) {
            try {
                // A loader that throws only loses its own fields; the other loaders still run.
                loader.fillParams(json);
            } catch (JSONException ignored) {
            }
        }
        return json;
    }

    public synchronized String getDeviceId() {
        return header.optString("device_id");
    }

    /**
     * Returns null when no id is set, whereas getUserUniqueId returns an empty string in that
     * case.
     */
    public synchronized String getUserId() {
        return header.optString("user_unique_id", null);
    }

    public synchronized String getUserUniqueId() {
        return header.optString("user_unique_id", "");
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Saves the id so that OaidConfig.load can put it back into the header on the next start. A
     * null id removes the key from both the header and the preferences.
     */
    public void setUserId(String userUniqueId) {
        put("user_unique_id", userUniqueId);
        config.prefs.edit().putString("user_unique_id", userUniqueId).apply();
    }

    /**
     * Each entry goes through put, so a null value in the map removes that key from the header.
     */
    public void addParams(Map<String, Object> params) {
        for (Map.Entry<String, Object> param : params.entrySet()) {
            put(param.getKey(), param.getValue());
        }
    }

    public synchronized boolean hasSimSerial() {
        return header.has("sim_serial_number");
    }

    /** A null value removes the key. */
    public synchronized void put(String key, Object value) {
        put(header, key, value);
    }

    /**
     * Swallows JSONException, which JSONObject raises for example for a NaN or infinite double, so
     * such a value is dropped silently.
     */
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
