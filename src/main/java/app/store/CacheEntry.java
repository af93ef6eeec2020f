package app.store;

/** One stored entry of a ConfigStore, found by its key. */
public class CacheEntry {
    public String key;
}
