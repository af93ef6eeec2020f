/*
 * Holds device and app identifiers as public fields that callers set directly, then turns them
 * into one flat JSON object in toJson, each field under a fixed snake_case key. fillExtra adds
 * nothing. Any checked exception raised while building the JSON is rethrown unchanged through
 * sneakyThrow.
 */
package analytics.core;

import org.json.JSONObject;

public final class DeviceInfo extends BaseDeviceInfo {

    public String aid;
    public String bdDid;
    public String os;
    public String androidId;
    public String imei;
    public String userAgent;
    public String deviceModel;
    public String osVersion;
    public boolean isNewUser;
    public boolean existAppCache;
    public String appVersion;
    public String channel;

    public String oaid;
    public String googleAid;
    public String installId;

    @Override
    public void fillExtra(JSONObject params) {
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("aid", aid);
            // With org.json, putting null removes the key, so device_id, caid and ip never appear
            // in the result, and any String field left null is dropped the same way.
            deviceInfo.put("device_id", null);
            deviceInfo.put("bd_did", bdDid);
            deviceInfo.put("install_id", installId);
            deviceInfo.put("os", os);
            deviceInfo.put("caid", null);
            deviceInfo.put("androidid", androidId);
            deviceInfo.put("imei", imei);
            deviceInfo.put("oaid", oaid);
            deviceInfo.put("google_aid", googleAid);
            deviceInfo.put("ip", null);
            deviceInfo.put("ua", userAgent);
            deviceInfo.put("device_model", deviceModel);
            deviceInfo.put("os_version", osVersion);
            // Booleans are always written, so is_new_user and exist_app_cache appear even when
            // false.
            deviceInfo.put("is_new_user", isNewUser);
            deviceInfo.put("exist_app_cache", existAppCache);
            deviceInfo.put("app_version", appVersion);
            deviceInfo.put("channel", channel);
            return deviceInfo;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows the original throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and a checked exception escapes
        // undeclared; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

}
