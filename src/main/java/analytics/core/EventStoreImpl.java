package analytics.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps the SDK's metrics until the engine has sent them with the next batch.
 */
public class EventStoreImpl implements EventStore {
    private final List<JSONObject> records = new ArrayList<>();

    public synchronized void record(Event event) {
        records.add(event.toJson());
    }

    public synchronized List<JSONObject> snapshot() {
        return new ArrayList<>(records);
    }

    public synchronized void removeAll(List<JSONObject> sent) {
        records.removeAll(sent);
    }
}
