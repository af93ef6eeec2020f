/*
 * Builds a multipart form body from the file at path and posts it with the OkHttp client held by
 * OkHttpUtils. Both outcomes of the asynchronous call reach the listener through utils.post, and
 * each upload reports through exactly one of the two listener methods.
 */
package app.core;

import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Posts an image file as the multipart field "file" and hands the JSON answer back on the main thread. */
public class ImageUploader {
    public interface Listener {
        void onUploaded(JSONObject json);

        void onFailed(String message);
    }

    public static void upload(String url, String path, Listener listener) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*"))).build();
        OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.getOkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every transport failure reports the same fixed network-error text.
                utils.post(() -> listener.onFailed("网络错误，请重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, and only its text is passed into
                // the posted runnable.
                String text = response.body().string();
                utils.post(() -> {
                    try {
                        JSONObject json = new JSONObject(text);
                        // Only "code" 200 counts as uploaded. Any other code reports the server's
                        // "msg", or a fixed failure text when there is none, and text that is not
                        // JSON also gives the fixed text.
                        if (json.optInt("code") == 200) listener.onUploaded(json);
                        else listener.onFailed(json.optString("msg", "上传失败"));
                    } catch (Exception e) {
                        listener.onFailed("上传失败");
                    }
                });
            }
        });
    }
}
