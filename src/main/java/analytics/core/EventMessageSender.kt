/*
 * Stores a batch of cache entries as stats records, each keyed by its entry's key, then posts the
 * batch to the owner's handler and returns CacheResult.DEFAULT for any input.
 */
package analytics.core

import app.store.CacheEntry
import kotlin.jvm.internal.Lambda
import results.CacheResult
import transform.Transformer

class EventMessageSender(
    private val owner: StatsManager
) : Lambda<CacheResult<*>?>(1), Transformer<List<CacheEntry>, CacheResult<*>?> {

    override fun invoke(list: List<CacheEntry>): CacheResult<*>? {
        val messages = mutableListOf<BaseEvent2>()

        list.forEach {
            val statsRecord = DbStatsRecord().apply {
                cacheKey = it.key
                StatsManager.getInstance(owner).dbHelper.insert(
                    StatsManager.getInstance(owner).tableName,
                    this
                )
            }

            messages.add(statsRecord)
        }

        // The records go out as message 1 ahead of empty message 2, and empty input still sends
        // both.
        owner.handler.run {
            sendMessage(obtainMessage(1, messages))
            sendEmptyMessage(2)
        }

        return CacheResult.DEFAULT
    }
}
