/*
 * Receives either a parsed OaidResponse or a failure code and message.
 */
package callback;

import oaid.OaidResponse;

public interface OaidCallback {
    void onResponse(OaidResponse response);

    void onFailure(int code, String errorMessage);

}
