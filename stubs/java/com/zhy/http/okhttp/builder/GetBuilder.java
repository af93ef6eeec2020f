// Stand-in for okhttputils' GetBuilder (see com.zhy.http.okhttp.OkHttpUtils).
package com.zhy.http.okhttp.builder;

import android.net.Uri;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public class GetBuilder {
    protected String url;
    protected int id;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public GetBuilder id(int id) {
        this.id = id;
        return this;
    }

    public GetBuilder addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * Entries are merged into any headers added before. In okhttputils, headers() replaces the
     * whole map.
     */
    public GetBuilder headers(Map<String, String> headers) {
        this.headers.putAll(headers);
        return this;
    }

    public GetBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestCall build() {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> p : params.entrySet()) {
            uri.appendQueryParameter(p.getKey(), p.getValue());
        }
        Request.Builder request = new Request.Builder().url(params.isEmpty() ? url : uri.build().toString());
        for (Map.Entry<String, String> h : headers.entrySet()) {
            request.header(h.getKey(), h.getValue());
        }
        return new RequestCall(request.get().build(), id);
    }
}
