/*
 * Base type for events: subclasses supply the event name and write their params into a JSONObject,
 * returning a boolean from fillParams. The flags mark realtime, persistent and encrypted handling.
 * The two-argument constructor leaves encryption off, and isDeferred starts false.
 */
package analytics.core;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEvent {
    public boolean isDeferred;
    public boolean isEncrypted;
    public boolean isPersistent;
    public boolean isRealtime;

    public abstract boolean fillParams(JSONObject jsonObject) throws JSONException;

    public abstract String getEventName();

    public BaseEvent(boolean isRealtime, boolean isPersistent) {
        this.isRealtime = isRealtime;
        this.isPersistent = isPersistent;
        this.isEncrypted = false;
    }

    public BaseEvent(boolean isRealtime, boolean isPersistent, boolean encrypted) {
        this.isRealtime = isRealtime;
        this.isPersistent = isPersistent;
        this.isEncrypted = encrypted;
    }
}
