package transform;

/** A deferred piece of work returning its result. */
public interface Action<T> {
    T invoke();
}
