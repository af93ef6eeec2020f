/*
 * Holds the parameters, headers and owning Activity for one network call, and hands itself to the
 * NetworkClient singleton together with the method, url, tag and listener. Callers fill params and
 * headers before calling request. Results come back through a RequestListener.
 */
package app.core;

import android.app.Activity;

import java.util.HashMap;

/// 1 网络请求类统一
public class HttpRequester {
    public HashMap<String, Object> params = new HashMap<>();
    public HashMap<String, Object> headers = new HashMap<>();
    public Activity activity;
    public int flags = 0;

    /// 2 标志位
    public int getFlags() {
        return 0;
    }

    public HttpRequester(Activity activity) {
        this.activity = activity;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public HashMap<String, Object> getHeaders() {
        return headers;
    }

    public Activity getActivity() {
        return activity;
    }

    public interface RequestListener {
        /// 3 所有请求均需要实现的请求监听
        void onSuccess(String url, String tag, HashMap<String, Object> map);

        void onFailure(String url, String tag);
    }

    /// 4 请求
    public void request(final String requestMethod, final String url, final String tag, final RequestListener standardRequestListener) {
        // The requester itself is passed along, so the client can read the params and headers set
        // before this call.
        NetworkClient.getInstance().request(this, requestMethod, url, tag, standardRequestListener);
    }
}
