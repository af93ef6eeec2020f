package analytics.core;

public final class DebugHelper {
    /** Turns the debug messages on, also in a release build. */
    public static void start() {
        EventBus.enabled = true;
    }
}
