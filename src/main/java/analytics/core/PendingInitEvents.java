package analytics.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Events and special keys given before init; the engine takes them when it starts.
 */
public class PendingInitEvents {
    private final List<BaseEvent2> events = new ArrayList<>();
    public volatile String[] specialKeys;

    public synchronized void addEvent(BaseEvent2 event) {
        events.add(event);
    }

    public void setSpecialKeys(String[] keys) {
        specialKeys = keys;
    }

    public synchronized List<BaseEvent2> drainEvents() {
        List<BaseEvent2> out = new ArrayList<>(events);
        events.clear();
        return out;
    }
}
