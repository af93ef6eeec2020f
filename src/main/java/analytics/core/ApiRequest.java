package analytics.core;

import org.json.JSONObject;

/**
 * JSON body of a POST made through ApiClient.
 */
public class ApiRequest extends BaseDeviceInfo {
    public final JSONObject body;

    public ApiRequest(JSONObject body) {
        this.body = body;
    }

    @Override
    public JSONObject toJson() {
        return body;
    }
}
