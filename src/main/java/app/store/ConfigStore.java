/*
 * Contract for a store of CacheEntry values keyed by string that can also list every entry.
 */
package app.store;

import java.util.List;

public interface ConfigStore {
    void put(String key, CacheEntry value);
    void append(String key, CacheEntry value);
    void clear();
    CacheEntry get(String key);
    List<CacheEntry> getAll();
}
