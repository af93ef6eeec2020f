/*
 * Event named "Oaid" that adds the oaid map to the event parameters. The map is looked up through
 * OaidHelper using the stored context, and fillParams reports whether anything was added.
 */
package analytics.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import applog.AppLogConfig;

public final class OaidProvider extends BaseEvent {
    public final Context context;
    public final OaidConfig config;

    public OaidProvider(Context context, OaidConfig config) {
        super(true, false);
        this.context = context;
        this.config = config;
    }

    @Override
    public boolean fillParams(JSONObject params) throws JSONException {
        SharedPreferences store = config.preferences;
        AppLogConfig appLog = config.appLogConfig;
        if (appLog != null) {
            appLog.getConfig();
        }

        // A null map leaves params untouched, and fillParams returns false. Otherwise the map goes
        // in as a nested JSON object under "oaid".
        Map<String, String> oaidMap = OaidHelper.getOaidMap(context);
        if (oaidMap != null) {
            params.put("oaid", new JSONObject(oaidMap));
            return true;
        }
        return false;
    }

    @Override
    public String getEventName() {
        return "Oaid";
    }
}
