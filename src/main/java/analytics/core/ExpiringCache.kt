/*
 * Stores strings and BaseDeviceInfo objects in a named SharedPreferences file, each wrapped as
 * JSON carrying an absolute expire_ts in milliseconds. The put methods compute that timestamp when
 * writing. The get methods check it on reading, delete expired entries, and return null for them,
 * for missing keys and for any parse failure.
 */
package analytics.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject

class ExpiringCache(applicationContext: Application, spName: String) {
    var prefs: SharedPreferences?

    init {
        prefs = PrefsUtils.getPrefs(applicationContext, spName, Context.MODE_PRIVATE)
    }

    fun getString(key: String): String? {
        return try {
            prefs?.getString(key, null)?.let { json ->
                JSONObject(json).apply {
                    // optLong returns 0 when expire_ts is absent, so such an entry counts as
                    // expired and is removed.
                    if (optLong(KEY_EXPIRE_TS).cacheIsExpired()) {
                        prefs?.edit()?.remove(key)?.apply()
                    } else {
                        // This return exits getString directly from inside the inline let/apply,
                        // so the null below is reached only for missing or expired entries.
                        return optString(KEY_DATA)
                    }
                }
            }
            null
        } catch (ignored: Throwable) {
            null
        }
    }

    fun <T : BaseDeviceInfo> getObject(key: String, clazz: Class<T>): T? {
        return try {
            prefs?.getString(key, null)?.let { json ->
                JSONObject(json).apply {
                    if (optLong(KEY_EXPIRE_TS).cacheIsExpired()) {
                        prefs?.edit()?.remove(key)?.apply()
                    } else {
                        // putObject stored the object's own toJson output with expire_ts added
                        // beside its fields, so this same JSONObject is handed to fromJson.
                        return BaseDeviceInfo.fromJson(this, clazz) as T?
                    }
                }
            }
            null
        } catch (ignored: Throwable) {
            null
        }
    }

    // expireTs is a lifetime in milliseconds; -1 keeps the entry forever
    @Throws(JSONException::class)
    fun putString(key: String, value: String?, expireTs: Long) {
        prefs?.edit()?.putString(key,
            JSONObject().apply {
                put(KEY_DATA, value)
                // Example: an expireTs of 60000 written at time 1000 stores 61000, while -1 is
                // stored as -1 and never expires.
                put(KEY_EXPIRE_TS, if (expireTs != -1L) System.currentTimeMillis() + expireTs else -1L)
            }.toString()
        )?.apply()
    }

    @Throws(JSONException::class)
    fun putObject(key: String, data: BaseDeviceInfo, expireTs: Long) {
        prefs?.edit()?.putString(key, data.toJson().apply {
            put(KEY_EXPIRE_TS, if (expireTs != -1L) System.currentTimeMillis() + expireTs else -1L)
        }.toString())?.apply()
    }

    // -1 marks an entry that never expires; zero or negative values count as expired
    private fun Long.cacheIsExpired(): Boolean {
        return this != -1L && (this <= 0 || System.currentTimeMillis() >= this)
    }

    companion object {
        private const val KEY_DATA = "data"
        private const val KEY_EXPIRE_TS = "expire_ts"
    }
}
