/*
 * Holds a SyncHost and exposes its appLog logger as sender.
 */
package analytics.core

import android.os.Handler
import android.os.Looper
import app.log.LeveledLogger

class EngineHolder(val engine: SyncHost) {
    init {
        Handler(Looper.getMainLooper())
    }

    val sender: LeveledLogger = engine.appLog.logger
}
