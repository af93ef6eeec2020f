/*
 * Receives either a StatusMessage result or an error string.
 */
package callback;

import oaid.StatusMessage;

public interface ResultCallback {
    void onResult(StatusMessage statusMessage);

    void onError(String localResult);
}
