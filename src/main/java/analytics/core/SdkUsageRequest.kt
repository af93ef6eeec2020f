/*
 * Models an SDK-usage event whose value is the constructor's timestamp. It adds no params of its
 * own, only passing them to AppUtils.requireParams, and it serializes through EventDefaults.
 */
package analytics.core

import collections.CollectionUtils
import org.json.JSONObject

/**
 * Model for SDK Usage
 */
internal class SdkUsageRequest internal constructor(internal val timestamp: Long) : Event {

    override val type: String
        get() = "db_delay_interval"

    override val name: String
        get() = "sdk_usage"

    override val category: Int
        get() = 23

    override val value: Any
        get() = timestamp

    override fun populateParams(params: JSONObject) {
        AppUtils.requireParams(params)
    }

    override fun toJson(): JSONObject = EventDefaults.toJson(this)

    override fun getPermissions(): List<String> = AppUtils.metricsFields

    /**
     * The delays are in milliseconds: 0, 1 s, 10 s, 1 min, 5 min, 20 min, 1 h and 6 h.
     */
    override fun getIntervals(): List<Int> {
        return CollectionUtils.asList(
            0,
            1000,
            10000,
            60000,
            300000,
            1200000,
            3600000,
            21600000
        )
    }

}
