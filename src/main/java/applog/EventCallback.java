package applog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 事件回调.
 */
public interface EventCallback {

    /**
     * 事件回调.
     *
     * @param event  事件名
     * @param params 参数对象
     */
    void onEvent(@NonNull String event, @Nullable JSONObject params);
}
