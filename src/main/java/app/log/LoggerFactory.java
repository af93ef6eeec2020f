package app.log;

/**
 * Lazily creates one instance through create and returns it on every get.
 */
public abstract class LoggerFactory<T> {
    private volatile T instance;

    public abstract T create(Object[] args);

    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create(new Object[0]);
                }
            }
        }
        return instance;
    }
}
