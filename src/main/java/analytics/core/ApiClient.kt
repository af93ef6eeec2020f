/*
 * Sends GET and POST requests on behalf of an AppLogInstance and parses the replies. Each request
 * turns the query parameters into URL query entries with buildUrl and resolves the URL through
 * pageTracker's api. It then adds the headers from buildHeaders and sends the request through
 * abTestManager cast to NetClient. The UTF-8 body is parsed into an ApiResponse. Any Throwable
 * along the way, including a failed cast or parse, makes the method return null.
 */
package analytics.core

import android.net.Uri
import org.json.JSONObject

class ApiClient(var appLogInstance: AppLogInstance) {

    fun buildHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap(2)
        // The returned custom params are not stored, so the map holds only Content-Type. Its value
        // depends on encryptionEnabled.
        appLogInstance.config?.getCustomParams()
        val contentType: String =
            if (appLogInstance.encryptionEnabled) "application/octet-stream;tt-data=a" else "application/json; charset=utf-8"
        headers.put("Content-Type", contentType)
        return headers
    }

    operator fun get(uri: String, queryParam: QueryParam): ApiResponse<AppResponse>? {
        return try {
            // If abTestManager is not a NetClient, the cast throws and the catch below returns
            // null.
            val client: NetClient = appLogInstance.abTestManager as NetClient
            val httpContext: AppContext = appLogInstance.pageTracker
            val resolvedUrl: String = httpContext.api.resolve(buildUrl(uri, queryParam.toJson()))
            val headers: HashMap<String, String> = buildHeaders()
            // This differs from the call in post only in its first argument and in passing no
            // body.
            val response: ByteArray = client.request(
                0, resolvedUrl, null, headers, 0, true, 60000
            )
            ApiResponse.parse(String(response, Charsets.UTF_8), AppResponse::class.java)
        } catch (th: Throwable) {
            null
        }
    }

    fun post(uri: String, request: ApiRequest, queryParam: QueryParam): ApiResponse<AppEventResponse>? {
        return try {
            val client: NetClient = appLogInstance.abTestManager as NetClient
            val httpContext: AppContext = appLogInstance.pageTracker
            val resolvedUrl: String = httpContext.api.resolve(buildUrl(uri, queryParam.toJson()))
            // The request body is sent as JSON, while queryParam still goes into the URL.
            val jsonParams = request.toJson()
            val headers: HashMap<String, String> = buildHeaders()
            val response: ByteArray = client.request(
                1,
                resolvedUrl,
                jsonParams,
                headers,
                0,
                true,
                60000
            )
            ApiResponse.parse(
                String(response, Charsets.UTF_8),
                AppEventResponse::class.java
            )
        } catch (th: Throwable) {
            null
        }
    }

    /**
     * Keys whose string value is empty are skipped, and the others are appended to any query
     * already in the URL. Example: "/p" with {"a":"1","b":""} gives "/p?a=1".
     */
    fun buildUrl(url: String, item: JSONObject): String {
        val builder = Uri.parse(url).buildUpon()
        for (key in item.keys()) {
            val `val` = item.optString(key)
            if (`val` != null && `val`.length != 0) {
                builder.appendQueryParameter(key, item.optString(key))
            }
        }
        return builder.build().toString()
    }
}
