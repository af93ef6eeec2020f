/*
 * Reports SDK initialisation as an Event named "sdk_usage", type "sdk_init", priority 7, with the
 * timestamp as payload; values are the AppUtils event filters converted to Double, and params go
 * through AppUtils.requireParams.
 */
package analytics.core

import org.json.JSONObject

class SdkUsageEvent(val timestamp: Long) : Event {

    override val payload: Any
        get() = timestamp

    override val name: String
        get() = "sdk_usage"

    override val type: String
        get() = "sdk_init"

    override val priority: Int
        get() = 7
    override val keys: List<String>
        get() = AppUtils.metricsFields

    override val values: List<Number>
        get() = AppUtils.getEventFilters().map { it.toDouble() }

    override fun toJson(): JSONObject {
        return super.toJson()
    }

    override fun populateParams(params: JSONObject) {
        AppUtils.requireParams(params)
    }
}
