package cache;

/**
 * Custom store of the analytics SDK's config; AppLogConfig.getCacheStore has none to give.
 */
public interface CacheStore {
}
