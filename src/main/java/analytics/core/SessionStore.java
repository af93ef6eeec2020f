package analytics.core;

/**
 * Per-session values; none are kept in this build.
 */
public class SessionStore<T> {
}
