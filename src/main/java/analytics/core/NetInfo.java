/*
 * Builds the Net event, whose only parameter, access, is the network type that
 * NetUtils.getNetworkType reports for the context; fillParams always returns true.
 */
package analytics.core;

import android.annotation.SuppressLint;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class NetInfo extends BaseEvent {

    public final Context context;

    public NetInfo(Context context) {
        super(true, true);
        this.context = context;
    }

    @Override
    public String getEventName() {
        return "Net";
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean fillParams(JSONObject params) throws JSONException {
        JsonUtils.put(params, "access", NetUtils.getNetworkType(context, true));
        return true;
    }
}
