package analytics.core;

import org.json.JSONObject;

/**
 * Query parameters of a request: every non-empty value is appended to the URL by ApiClient.
 */
public class QueryParam extends BaseDeviceInfo {
    public final JSONObject values = new JSONObject();

    @Override
    public JSONObject toJson() {
        return values;
    }
}
