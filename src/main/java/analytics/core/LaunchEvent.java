package analytics.core;

import androidx.annotation.NonNull;

/**
 * Start of a session: the app came to the foreground. Sent in the "launch" list, at once.
 */
public class LaunchEvent extends BaseEvent2 {
    @Override
    public String getEventName() {
        return "launch";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "launch";
    }
}
