package analytics.core;

/**
 * Requests waiting for the engine; the engine keeps its own queue.
 */
public class RequestQueue {
}
