package results;

/**
 * Result of a cache operation; DEFAULT carries no value.
 */
public class CacheResult<T> {
    public static final CacheResult<Object> DEFAULT = new CacheResult<>(null);

    public final T value;

    public CacheResult(T value) {
        this.value = value;
    }
}
