/*
 * Fills a response from a JSON object: result and error_msg are copied, then data is read as a
 * nested object, or as a string holding JSON, into ResultData and its UploadFlags.
 */
package oaid;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OaidResponse {
    /**
     * 返回结果
     */
    public int result;
    /**
     * 错误消息
     */
    public String errorMessage;

    public ResultData data;

    public void parse(JSONObject resp) {
        // When keys are absent, optInt gives 0 and optString gives an empty string, so missing
        // fields never throw.
        result = resp.optInt("result");
        errorMessage = resp.optString("error_msg");
        JSONObject obj = resp.optJSONObject("data");
        if (obj == null) {
            // data字段非标准json
            String dataStr = resp.optString("data");
            // An empty string or one that is not valid JSON leaves obj null, so no ResultData is
            // built.
            if (!TextUtils.isEmpty(dataStr)) {
                try {
                    obj = new JSONObject(dataStr);
                } catch (JSONException ignore) {
                }
            }
        }
        if (obj != null) {
            data = new ResultData();
            data.globalId = obj.optString("globalId");
            data.checkResult = obj.optBoolean("checkResult");
            // flags is never null here because each new ResultData creates its own UploadFlags.
            UploadFlags flags = data.flags;
            JSONObject extMap = obj.optJSONObject("extMap");
            // Without extMap, uploadOriginOaid keeps false.
            if (extMap != null) {
                flags.uploadOriginOaid = extMap.optBoolean("uploadOriginOaid", false);
            }
        }
    }

    static public class UploadFlags {
        /**
         * 是否上传原始oaid
         */
        public boolean uploadOriginOaid;
    }

    static public class ResultData {
        public String globalId;

        /**
         * 比对结果
         */
        public boolean checkResult;
        /**
         * 上传标志位
         */
        public UploadFlags flags = new UploadFlags();
    }

}
