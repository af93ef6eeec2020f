package active;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.core.AppLogInstance;
import app.analytics.EventData;
import applog.AppLog;
import oaid.OaidConfig;

/**
 * Tracker of the activation events (EventAgent, AutomaticManager): each event goes to the analytics SDK at once;
 * a flush follows 10 s later while an activity is in the foreground, or right away in the background.
 */
public class ActiveMonitor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public enum Holder {
        INSTANCE;

        public final ActiveMonitor eventTracker = MONITOR;
    }

    public enum TrackerHolder {
        INSTANCE;

        public final ActiveMonitor tracker = MONITOR;
    }

    static final ActiveMonitor MONITOR = new ActiveMonitor();

    /** Name and fields of the event; -1 (unset) fields are left out. */
    public void record(OaidConfig event) {
        JSONObject params = new JSONObject();
        try {
            if (event.ratio != -1D) params.put("ratio", event.ratio);
            if (event.timestamp != -1L) params.put("timestamp", event.timestamp);
            if (event.status != -1) params.put("status", event.status);
            if (event.errorCode != -1) params.put("error_code", event.errorCode);
            if (event.priority != -1) params.put("priority", event.priority);
            params.put("token", event.token).put("oaid", event.oaid).put("extras", event.extras);
        } catch (JSONException ignored) {
        }
        send(event.packageName, params);
    }

    public void track(OaidConfig event) {
        record(event);
    }

    public void report(EventData data) {
        JSONObject params = new JSONObject();
        try {
            params.put("label", data.label).put("extra", data.extra).put("enabled", data.enabled);
        } catch (JSONException ignored) {
        }
        send(data.category, params);
    }

    void send(String name, JSONObject params) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        ((AppLogInstance) AppLog.getInstance()).onEventJson(name, params, 0);
        handler.post(new ForegroundCheckTask(this));
    }

    public boolean isActive() {
        return AutomaticManager.ManagerHolder.INSTANCE.manager.resumedActivities > 0;
    }

    public void report() {
        ((AppLogInstance) AppLog.getInstance()).flush();
    }
}
