/*
 * Holds per-package values in public mutable fields; only packageName is fixed at construction.
 */
package oaid;

import org.json.JSONObject;

public class OaidConfig {
    public int attemptCount;
    public final String packageName;
    public double ratio;
    public long timestamp;
    public String token;
    public int status;
    public int errorCode;
    public int priority;
    public JSONObject extras;
    public String oaid;

    /**
     * Sets every numeric field except attemptCount to -1 and every reference to null; attemptCount
     * keeps Java's default 0.
     */
    public OaidConfig(String packageName) {
        this.packageName = packageName;
        ratio = -1D;
        timestamp = -1L;
        token = null;
        status = -1;
        errorCode = -1;
        priority = -1;
        extras = null;
        oaid = null;
    }
}
