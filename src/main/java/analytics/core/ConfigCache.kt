/*
 * Process-wide map of AppLogConfig flags. isConfigEnabled reads a flag, defaulting to false, and
 * getOrCreateConfig stores true for configs not yet seen.
 */
package analytics.core

import applog.AppLogConfig

object ConfigCache {
    val configValues: MutableMap<AppLogConfig, Boolean> =
        LinkedHashMap<AppLogConfig, Boolean>()

    @JvmStatic
    fun isConfigEnabled(config: AppLogConfig): Boolean {
        val isEnabled: Boolean? = configValues.get(config)
        return isEnabled ?: false
    }

    @JvmStatic
    fun getOrCreateConfig(config: AppLogConfig): Any? {
        val value: Any? = configValues.get(config)
        // The first call for a config stores true and returns Unit. Later calls return the stored
        // Boolean.
        if (value == null) {
            configValues.put(config, true)
            return Unit
        }
        return value
    }
}
