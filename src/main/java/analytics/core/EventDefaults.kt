/*
 * Supplies the defaults behind Event. It holds the shared bucket bounds and builds the JSON that
 * EventStoreImpl records, reading payload, priority, keys and values, so an implementation ends up
 * in the same fields whichever member set it gives.
 */
package analytics.core

import org.json.JSONArray
import org.json.JSONObject

object EventDefaults {
    /** Bucket bounds in ms for timing metrics. */
    val intervals: List<Int> = listOf(0, 10, 50, 100, 500, 1000, 5000)

    fun toJson(event: Event): JSONObject = JSONObject().apply {
        put("name", event.name)
        put("type", event.type)
        put("value", event.payload)
        put("priority", event.priority)
        put("keys", JSONArray(event.keys))
        put("values", JSONArray(event.values))
        put("params", JSONObject().also { event.populateParams(it) })
    }
}
