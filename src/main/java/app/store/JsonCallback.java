/*
 * Callback that receives a result object together with a JSONObject describing an error.
 */
package app.store;

import org.json.JSONObject;

public interface JsonCallback {
    void accept(Object object, JSONObject error);
}
