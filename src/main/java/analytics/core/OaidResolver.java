package analytics.core;

import android.text.TextUtils;

/**
 * Looks up device ids by key; "oaid" is the OAID delivered to OaidHolder, null until there is one.
 */
public class OaidResolver {
    public String resolve(String key) {
        return "oaid".equals(key) && !TextUtils.isEmpty(OaidHolder.oaid) ? OaidHolder.oaid : null;
    }
}
