package analytics.core

import org.json.JSONObject

/**
 * An internal metric of the SDK (init time, API call times, storage counts). Implementations give either
 * payload/priority/keys/values or value/category/getPermissions/getIntervals; each pair defaults to the other.
 */
interface Event {
    val name: String
    val type: String
    val value: Any
        get() = 0
    val payload: Any
        get() = value
    val category: Int
        get() = 0
    val priority: Int
        get() = category
    val keys: List<String>
        get() = getPermissions()
    val values: List<Number>
        get() = getIntervals()

    fun getPermissions(): List<String> = emptyList()

    fun getIntervals(): List<Int> = EventDefaults.intervals

    fun populateParams(params: JSONObject) {}

    fun toJson(): JSONObject = EventDefaults.toJson(this)
}
