/*
 * Shared helpers for the AppLog code. They cover a cached lookup of the process name, assertion
 * logging, copying and merging JSON objects, and closing cursors, streams and database
 * transactions while ignoring errors. Also included are checks on ID strings and generation of
 * session IDs. Most helpers catch their own exceptions and log them instead of throwing.
 */
package analytics.core

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Process
import android.text.TextUtils
import app.log.Logger
import java.io.BufferedReader
import java.io.Closeable
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Collections
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * AppLog 工具类
 */
object AppUtils {
    // 进程名缓存
    var processName: String? = null

    /**
     * 获取当前进程名
     *
     * @return 进程名
     */
    val currentProcessName: String?
        get() {
            // A cached value is returned at once. A null or empty result is cached too, but it
            // fails this check, so the file is read again on the next call.
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }
            var result: String? = null
            var bufferedReader: BufferedReader? = null
            try {
                var readNext: Int
                val stringBuilder = StringBuilder()
                // /proc/<pid>/cmdline separates arguments with NUL bytes. Reading stops at the
                // first 0 byte or at end of stream (-1), so only the first argument is kept.
                // ISO-8859-1 maps each byte to one char.
                bufferedReader = BufferedReader(
                    InputStreamReader(
                        FileInputStream("/proc/" + Process.myPid() + "/cmdline"),
                        "iso-8859-1"
                    )
                )
                while (true) {
                    readNext = bufferedReader.read()
                    if (readNext <= 0) {
                        break
                    }
                    stringBuilder.append(readNext.toChar())
                }
                result = stringBuilder.toString()
            } catch (ex: Throwable) {
                // ignored
            } finally {
                closeSafely(bufferedReader)
            }
            // When the read failed, result is still null and is stored as such.
            processName = result
            Logger.getInstance().debug("getProcessName: $processName")
            return processName
        }

    /**
     * 调试Assert方法
     *
     * @param condition 条件
     * @param message   信息
     * @return 条件为true时打印Error信息并返回true；为false时返回false
     */
    @JvmStatic
    fun assertTrue(condition: Boolean, message: String?): Boolean {
        if (condition) {
            Logger.getInstance().assertion(
                "[Assert failed] {}",
                null,
                message
            )
        }
        return condition
    }

    /**
     * 返回默认的事件参数过滤器列表
     */
    fun getDefaultFilters(): List<String> {
        // Both this and getEventFilters currently yield an empty list.
        return emptyList()
    }

    /**
     * 返回过滤列表
     */
    fun getEventFilters(): List<String> {
        return getDefaultFilters()
    }

    fun requireParams(params: JSONObject) {
        // unused
    }

    @JvmStatic
    fun assertNull(`object`: Any?, message: String?): Boolean {
        // It logs and returns true when the object is null, and returns false otherwise.
        return assertTrue(`object` == null, message)
    }

    /**
     * Names are tried in the given order, and the first one that loads wins. With no names, or
     * none found, the result is null.
     */
    fun loadFirstClass(vararg classNames: String?): Class<*>? {
        if (classNames.isNotEmpty()) {
            for (className in classNames) {
                val clazz = classForName(className)
                if (clazz != null) {
                    return clazz
                }
            }
        }
        return null
    }

    /**
     * 安全的toString方法
     */
    @JvmStatic
    fun toStringSafe(`object`: Any?): String {
        return if (`object` != null) `object`.toString() else ""
    }

    /**
     * Each read builds a new list.
     */
    val metricsFields: List<String>
        /**
         * 返回合法的统计字段列表
         *
         * @return 统计字段列表
         */
        get() = listOf(
            "metrics_category", "metrics_name"
        )

    /**
     * 拷贝Json
     * @param dst 目标数据
     * @param src 原始数据
     * @return 拷贝后的JSONObject对象
     */
    fun copyJson(dst: JSONObject, src: JSONObject?): JSONObject {
        // dst is changed in place and returned, and keys it already has are overwritten. If put
        // fails partway, the keys copied before the failure stay in dst.
        if (src != null) {
            try {
                val keys = src.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val `val` = src.opt(key)
                    dst.put(key, `val`)
                }
            } catch (throwable: Throwable) {
                // 安全保护
                Logger.getInstance().error("copy json error", throwable)
            }
        }
        return dst
    }

    /**
     * Errors such as having no open transaction are logged rather than thrown.
     */
    fun endTransactionSafely(db: SQLiteDatabase?) {
        try {
            if (db != null) {
                db.endTransaction()
            }
        } catch (throwable: Throwable) {
            // 无需外抛异常
            Logger.getInstance().error("endDbTransactionSafely error", throwable)
        }
    }

    fun closeCursor(cursor: Cursor?) {
        try {
            if (cursor != null) {
                cursor.close()
            }
        } catch (throwable: Throwable) {
            // 无需外抛异常
            Logger.getInstance().error("closeSafely error", throwable)
        }
    }

    /**
     * 安全的close方法
     *
     * @param closeable {@link Closeable} 可关闭对象
     */
    fun closeSafely(closeable: Closeable?) {
        try {
            if (closeable != null) {
                closeable.close()
            }
        } catch (throwable: Throwable) {
            // ignored
            Logger.getInstance().error("closeSafely error", throwable)
        }
    }

    /**
     * 判断ID的值是否合法
     */
    fun isValidIdValue(value: String?): Boolean {
        // Rejects empty strings, "unknown" and "null" in any case, and strings made only of '0'.
        // Example: "000" gives false and "0a0" gives true.
        if (TextUtils.isEmpty(value)) {
            return false
        } else if (value != null) {
            if ("unknown".equals(
                    value,
                    ignoreCase = true
                ) || "Null".equals(value, ignoreCase = true)
            ) {
                return false
            }
            var allZero = true
            for (element in value) {
                if (element != '0') {
                    allZero = false
                    break
                }
            }
            return !allZero
        }
        return false
    }

    @JvmStatic
    fun isEqualOrBothEmpty(str1: String?, str2: String?): Boolean {
        // null and "" count as equal. Example: (null, "") gives true, ("a", "a") gives true, and
        // ("a", null) gives false.
        return if (TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) {
            true
        } else str1 != null && str1 == str2
    }

    @JvmStatic
    fun classForName(className: String?): Class<*>? {
        return try {
            return Class.forName(className)
        } catch (ex: ClassNotFoundException) {
            null
        }
    }

    /**
     * Copies a's entries into b, overwriting b's keys on clashes, and returns b. A null a returns
     * b unchanged. A failed put stops the merge and is logged under TAG.
     */
    fun mergeJson(a: JSONObject?, b: JSONObject): JSONObject {
        if (a == null) {
            return b
        }
        val iterator = a.keys()
        try {
            while (iterator.hasNext()) {
                val key = iterator.next()
                b.put(key, a.opt(key))
            }
        } catch (e: JSONException) {
            Logger.getInstance().errorTagged(
                Collections.singletonList(TAG),
                "Merge json interrupted.",
                e
            )
        }
        return b
    }

    @Synchronized
    fun generateSessionId(): String {
        // Yields 32 lowercase hex characters followed by the current time in milliseconds.
        // Synchronized on the AppUtils object.
        var uuid = UUID.randomUUID().toString()
        uuid = uuid.replace("-", "").lowercase()
        return uuid + System.currentTimeMillis()
    }

    fun isEqual(`object`: Any?, obj: Any?): Boolean {
        return `object` == obj
    }

    @JvmStatic
    fun isEmpty(text: String?): Boolean {
        return !isNotEmpty(text)
    }

    @JvmStatic
    fun isNotEmpty(text: String?): Boolean {
        // isEmpty is true for both null and "".
        return text != null && text.length > 0
    }

    /**
     * Accepts lengths from 13 to 128 inclusive, made only of hex digits in either case and '-'.
     * Example: a 36-character dashed UUID passes, and "12345" fails on length.
     */
    fun isHexId(propValue: String?): Boolean {
        val len: Int = if (propValue != null) propValue.length else 0
        if (propValue == null || len < 13 || len > 128) {
            return false
        }
        for (i in 0 until len) {
            val c = propValue[i]
            if ((c in '0'..'9') || (c in 'a'..'f') || (c in 'A'..'F') || c == '-') {
                continue
            }
            return false
        }
        return true
    }

    /**
     * Used only as the log tag in mergeJson.
     */
    private const val TAG = "JsonUtils"
}
