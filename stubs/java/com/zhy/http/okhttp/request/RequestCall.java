// Stand-in for okhttputils' RequestCall (see com.zhy.http.okhttp.OkHttpUtils).
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Call getCall() {
        return call;
    }

    /** Sends the request on okhttp's threads; the callback runs on the main thread. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void execute(final Callback callback) {
        // There are no onBefore or onAfter calls around the request here, unlike okhttputils,
        // which makes them on the main thread.
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                utils.post(() -> callback.onError(c, e, id));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!callback.validateReponse(response, id)) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    Object result = callback.parseNetworkResponse(response, id);
                    utils.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    utils.post(() -> callback.onError(c, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
