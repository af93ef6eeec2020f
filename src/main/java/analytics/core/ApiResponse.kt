/*
 * Turns a JSON reply string into an ApiResponse whose data field holds an instance of the
 * requested BaseDeviceInfo subclass, built by Parser.parse through BaseDeviceInfo.fromJson.
 */
package analytics.core

import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException

class ApiResponse<T : BaseDeviceInfo> {
    var data: T? = null

    companion object Parser {
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
            JSONException::class
        )
        fun <T : BaseDeviceInfo> parse(json: String?, clazz: Class<T>): ApiResponse<T> {
            return JSONObject(json).let {
                ApiResponse<T>().apply {
                    it.optInt("code")
                    it.optString("message")
                    // optJSONObject yields null when "data" is absent or not an object, and that
                    // null is passed on to fromJson unchanged.
                    data = BaseDeviceInfo.fromJson(it.optJSONObject("data"), clazz)
                }
            }
        }
    }
}
