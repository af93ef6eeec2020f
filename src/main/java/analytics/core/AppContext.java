package analytics.core;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import applog.AppLogConfig;

/**
 * Where the SDK's requests go: api.resolve puts a path on the configured api host, else on the SDK's
 * default collector host.
 */
public final class AppContext {
    public static final String DEFAULT_HOST = "https://toblog.ctobsnssdk.com";

    public final AppLogInstance appLog;
    public final Api api = new Api();

    public AppContext(AppLogInstance appLog) {
        this.appLog = appLog;
    }

    /** Asks the collector to check the events sent under key (params are added to the query); true when it answered. */
    public boolean verify(JSONObject params, String key) {
        QueryParam query = new QueryParam();
        try {
            AppUtils.INSTANCE.copyJson(query.values, params).put("aid", appLog.appId).put("verify_key", key);
        } catch (JSONException e) {
            return false;
        }
        return new ApiClient(appLog).get(SyncHost.PATH_SEND, query) != null;
    }

    public final class Api {
        public String resolve(String uri) {
            if (uri.startsWith("http")) {
                return uri;
            }
            AppLogConfig config = appLog.getConfig();
            String host = config == null ? null : config.getApiHost();
            return (TextUtils.isEmpty(host) ? DEFAULT_HOST : host) + uri;
        }
    }
}
