package analytics.core;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * A JSON-backed value object of the SDK's API: toJson writes it, fromJson reads it back.
 */
public class BaseDeviceInfo {

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        fillExtra(json);
        return json;
    }

    public void fromJson(@Nullable JSONObject data) {
    }

    public void fillExtra(JSONObject params) {
    }

    public static <T extends BaseDeviceInfo> T fromJson(@Nullable JSONObject data, Class<T> clazz)
            throws ReflectiveOperationException {
        T info = clazz.getDeclaredConstructor().newInstance();
        info.fromJson(data);
        return info;
    }
}
