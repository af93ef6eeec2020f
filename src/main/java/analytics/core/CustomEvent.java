package analytics.core;

import androidx.annotation.NonNull;

/**
 * A custom event (onEventV3): its name, params as JSON text and event type. Sent in the "event_v3" list.
 */
public class CustomEvent extends BaseEvent2 {
    public final String eventName;
    public final boolean isBav;

    public CustomEvent(String appId, String eventName, boolean isBav, String params, int eventType) {
        this.appId = appId;
        this.eventName = eventName;
        this.isBav = isBav;
        this.properties = params;
        this.eventType = eventType;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "event_v3";
    }
}
