/*
 * Error type carrying the fixed code 408 and the caller's message.
 */
package analytics.core;

import errors.ErrorBase;

public class OaidError extends ErrorBase {
    public OaidError(String message) {
        super(408, message);
    }
}
