package results;

/** The result a cache task hands back. */
public class CacheResult<T> {
}
