package active;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventData;
import oaid.OaidConfig;

/** The activation SDK's event recorder. */
public class ActiveMonitor {
    public final List<Object> events = new ArrayList<>();

    public void record(OaidConfig event) {
        events.add(event);
    }

    public void report(EventData event) {
        events.add(event);
    }

    public enum Holder {
        INSTANCE;
        public final ActiveMonitor eventTracker = new ActiveMonitor();
    }
}
