/*
 * Reports a stored-data count as an Event named "data_statistics", type "data_storage_count",
 * priority 7, with the count as payload. Keys come from AppUtils.metricsFields, and values, JSON
 * and params come from the Event defaults.
 */
package analytics.core

import org.json.JSONObject

class StorageCountEvent(val count: Int) : Event {

    override val name: String
        get() = "data_statistics"

    override val type: String
        get() = "data_storage_count"

    override val priority: Int
        get() = 7
    override val keys: List<String>
        get() = AppUtils.metricsFields
    override val values: List<Number>
        get() = super.values

    override val payload: Any
        get() = count

    override fun toJson(): JSONObject {
        return super.toJson()
    }

    override fun populateParams(params: JSONObject) {
        super.populateParams(params)
    }
}
