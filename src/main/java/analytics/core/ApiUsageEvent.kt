/*
 * Describes one "sdk_usage" metric of type "api_usage" whose payload is the duration;
 * EventDefaults.toJson puts api_name under its params.
 */
package analytics.core

import org.json.JSONObject

/**
 * Time one public API call took, e.g. "flush".
 */
class ApiUsageEvent(val apiName: String?, val duration: Long) : Event {
    override val name: String
        get() = "sdk_usage"
    override val type: String
        get() = "api_usage"
    override val payload: Any
        get() = duration

    override fun populateParams(params: JSONObject) {
        params.put("api_name", apiName)
    }
}
