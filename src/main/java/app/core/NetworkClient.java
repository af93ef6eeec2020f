/*
 * Sends asynchronous HTTP requests with OkHttp and delivers the results to
 * HttpRequester.RequestListener callbacks on the UI thread of the requester's activity. request
 * copies headers and params from an HttpRequester. For GET it puts the params in the query string;
 * for any other method it puts them in a form body. It then enqueues the call on the client shared
 * through the singleton. ResponseCallback receives the outcome on an OkHttp thread and posts a
 * success or failure Runnable to the activity. The tag is handed back unchanged, so one listener
 * can tell requests apart.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetworkClient {

    /**
     * Created lazily by getInstance. Because it is public and not final, other code can also read
     * or replace it directly.
     */
    public static NetworkClient instance;
    /**
     * Built once by getClient and reused for every call, so OkHttp's connection pool and
     * dispatcher are shared.
     */
    public OkHttpClient client;

    /**
     * 获取 NetworkClient 的实例 (单例模式)
     */
    public static synchronized NetworkClient getInstance() {
        if (instance == null) {
            instance = new NetworkClient();
        }
        return instance;
    }

    /**
     * 获取或创建客户端实例
     */
    public final OkHttpClient getClient() {
        // Created lazily. Since one client is kept, its timeouts (15000 ms to connect, 25000 ms to
        // read and to write) apply to every request.
        if (client == null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            try {
                builder.connectTimeout(15000, TimeUnit.MILLISECONDS); // 连接超时
                builder.writeTimeout(25000, TimeUnit.MILLISECONDS); // 写入超时
                builder.readTimeout(25000, TimeUnit.MILLISECONDS); // 读取超时

            } catch (Exception e) {
                // 无异常处理
            }

            client = builder.build(); // 构建客户端实例
        }

        return client;
    }

    /**
     * 发送网络请求
     *
     * @param requestNetwork 请求配置，包含参数、头部等信息
     * @param method         HTTP 请求方法 (GET、POST 等)
     * @param url            请求 URL
     * @param tag            请求的标识符，用于区分不同请求的响应
     * @param requestListener 回调接口，处理请求的成功和失败情况
     */
    public void request(final HttpRequester requestNetwork, String method, String url, final String tag, final HttpRequester.RequestListener requestListener) {
        Request.Builder reqBuilder = new Request.Builder(); // 创建请求构建器
        Headers.Builder headerBuilder = new Headers.Builder(); // 创建请求头构建器
        // Header values go through String.valueOf, so a null value becomes the text "null". An
        // illegal header name or value makes Headers.Builder.add throw; that exception escapes the
        // try below and is not turned into onFailure.
        if (requestNetwork.getHeaders().size() > 0) {
            HashMap<String, Object> headers = requestNetwork.getHeaders(); // 获取请求头
            for (Map.Entry<String, Object> header : headers.entrySet()) {
                headerBuilder.add(header.getKey(), String.valueOf(header.getValue())); // 添加请求头
            }
        }
        // An exception while building or enqueueing is reported to onFailure right away on the
        // caller's thread. It is not posted to the UI thread, as network failures are.
        try {
            if (method.equals("GET")) {
                HttpUrl.Builder httpBuilder; // 创建 URL 构建器
                try {
                    // HttpUrl.parse returns null for an address it cannot parse, so newBuilder
                    // throws. The outer catch then passes the rethrown message, such as
                    // "unexpected url: abc", to onFailure.
                    httpBuilder = HttpUrl.parse(url).newBuilder();
                } catch (NullPointerException e) {
                    throw new NullPointerException("unexpected url: " + url); // URL 无法解析
                }
                if (requestNetwork.getParams().size() > 0) {
                    HashMap<String, Object> params = requestNetwork.getParams(); // 获取请求参数
                    for (Map.Entry<String, Object> param : params.entrySet()) {
                        httpBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue())); // 添加查询参数
                    }
                }
                reqBuilder.url(httpBuilder.build());
                reqBuilder.headers(headerBuilder.build());
                reqBuilder.get(); // 设置请求方法 GET
            } else {
                // Every method other than the exact string "GET" gets a form body. With no params,
                // that body is empty.
                FormBody.Builder formBuilder = new FormBody.Builder(); // 创建表单构建器
                if (requestNetwork.getParams().size() > 0) {
                    HashMap<String, Object> params = requestNetwork.getParams(); // 获取表单参数
                    for (Map.Entry<String, Object> param : params.entrySet()) {
                        formBuilder.add(param.getKey(), String.valueOf(param.getValue())); // 添加表单参数
                    }
                }
                RequestBody reqBody = formBuilder.build(); // 构建表单请求体
                reqBuilder.url(url);
                reqBuilder.headers(headerBuilder.build());
                // OkHttp checks the method against the body. A method that must not carry one,
                // such as "HEAD", throws here and is reported through onFailure.
                reqBuilder.method(method, reqBody); // 设置请求方法和请求体
            }

            Request req = reqBuilder.build(); // 构建请求
            Call call = getClient().newCall(req); // 获取 Call 实例
            ResponseCallback callback = new ResponseCallback(NetworkClient.this, requestNetwork, requestListener, tag); // 创建响应回调处理

            // enqueue returns at once. The outcome arrives later in ResponseCallback on an OkHttp
            // worker thread.
            call.enqueue(callback); // 执行异步请求
        } catch (Exception e) {
            // 请求失败处理
            requestListener.onFailure(tag, e.getMessage()); // 调用错误回调
        }
    }

    /**
     * 响应回调处理类
     */
    private static class ResponseCallback implements Callback {
        private final HttpRequester requestNetwork;
        private final HttpRequester.RequestListener listener;
        private final String tag;

        /**
         * The NetworkClient argument is not stored. Only the requester, listener and tag are kept
         * for the posted callbacks.
         */
        public ResponseCallback(NetworkClient NetworkClient, HttpRequester requestNetwork, HttpRequester.RequestListener listener, String tag) {
            this.requestNetwork = requestNetwork;
            this.listener = listener;
            this.tag = tag;
        }

        /**
         * Covers transport failures such as timeouts or refused connections. The IOException
         * message, which can be null, is forwarded as the error text.
         */
        @Override
        public void onFailure(Call call, final IOException e) {
            // 请求失败，在 UI 线程执行回调
            requestNetwork.getActivity().runOnUiThread(new FailureCallbackRunnable(this, e));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body is read in full on the OkHttp thread, where blocking I/O is allowed, and
            // string() also closes it. Only the trimmed text is passed to the UI thread. The
            // status code is not examined, so replies such as 404 or 500 also reach onSuccess.
            final String responseBody = response.body().string().trim(); // 获取响应体字符串
            // 请求成功，在 UI 线程执行回调
            requestNetwork.getActivity().runOnUiThread(new SuccessCallbackRunnable(this, response, responseBody));
        }

        // 定义 Runnable，用于成功回调
        private static class SuccessCallbackRunnable implements Runnable {
            private final ResponseCallback owner;
            private final Response response;
            private final String responseBody;

            public SuccessCallbackRunnable(ResponseCallback owner, Response response, String responseBody) {
                this.owner = owner;
                this.response = response;
                this.responseBody = responseBody;
            }

            @Override
            public void run() {
                // Runs on the UI thread. The headers arrived with the response, so reading them
                // needs no further I/O.
                Headers headers = response.headers(); // 获取响应 Headers
                HashMap<String, Object> map = new HashMap<>(); // 用于存储 Headers
                for (String key : headers.names()) { // 遍历 Headers 的 key
                    // Headers.get returns the last value for a name, so a repeated header such as
                    // two Set-Cookie lines keeps only its last value in the map.
                    map.put(key, headers.get(key) != null ? headers.get(key) : "null"); // 将 Headers 转为 HashMap
                }
                owner.listener.onSuccess(owner.tag, responseBody, map); // 调用成功回调，传入请求标识符、响应体、Headers
            }
        }

        // 定义 Runnable，用于失败回调
        private static class FailureCallbackRunnable implements Runnable {
            private final ResponseCallback owner;
            private final IOException exception;

            public FailureCallbackRunnable(ResponseCallback owner, IOException exception) {
                this.owner = owner;
                this.exception = exception;
            }

            @Override
            public void run() {
                owner.listener.onFailure(owner.tag, exception.getMessage()); // 调用错误回调，传入请求标识符和错误信息
            }
        }
    }
}
