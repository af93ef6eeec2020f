/*
 * Callback that receives a CacheResult wrapped in an Action.
 */
package app.store;

import results.CacheResult;

import transform.Action;

public interface TaskCallback {
    void onResult(Action<CacheResult> result);
}
