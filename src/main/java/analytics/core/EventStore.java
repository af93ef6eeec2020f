package analytics.core;

/**
 * Store of the SDK's own metrics (see EventStoreImpl).
 */
public interface EventStore {
}
