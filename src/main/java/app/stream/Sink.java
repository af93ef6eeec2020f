package app.stream;

/**
 * Sink
 */
public interface Sink<T> {
}
