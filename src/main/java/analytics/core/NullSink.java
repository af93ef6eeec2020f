/*
 * Provides a single method, noop, which does nothing when called.
 */
package analytics.core;

public final class NullSink {
    public final void noop() {}
}
