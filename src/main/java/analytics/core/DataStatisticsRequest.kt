/*
 * Models one API-call statistics event whose value is always 1. Callers set apiName and apiTime,
 * and toJson hands the object to EventDefaults for serialization.
 */
package analytics.core

import org.json.JSONObject

/**
 * Data Statistics Request
 */
internal class DataStatisticsRequest : Event {

    override val value: Any
        get() = 1

    var apiName: String? = null
    var apiTime: Long = 0
    var version: Int = 1

    override val type: String
        get() = "api_call"
    override val name: String
        get() = "data_statistics"

    override val category: Int
        get() = 7

    override fun populateParams(params: JSONObject) {
        // With org.json, putting a null apiName removes the key rather than storing null.
        params.put("api_name", apiName)
        params.put("api_time", apiTime)
    }

    override fun getIntervals(): List<Int> = EventDefaults.intervals

    override fun getPermissions(): List<String> = AppUtils.metricsFields

    override fun toJson(): JSONObject = EventDefaults.toJson(this)
}
