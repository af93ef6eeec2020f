/*
 * Looks up how Chinese characters break into components: url puts the encoded query into the api
 * address, and format turns the api's data array into one line per character.
 */
package com.taltedex.toolbox.activity;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplitWordActivity extends QueryActivity {
    public SplitWordActivity() {
        super("拆字", "请输入要拆分的汉字");
    }

    @Override
    protected String url(String query) {
        return "http://api.example/api/chaizi.php?text=" + Uri.encode(query);
    }

    /** One line a character: 好 = 女 + 子, or 未收录 for a character the api does not know. */
    @Override
    protected String format(JSONObject answer) throws JSONException {
        JSONArray data = answer.getJSONArray("data");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < data.length(); i++) {
            JSONObject d = data.getJSONObject(i);
            JSONArray parts = d.getJSONArray("parts");
            // JSONArray.join wraps each string in double quotes, so the quotes are stripped
            // afterwards: parts [女, 子] join to "女" + "子" and become 女 + 子.
            text.append(d.getString("word")).append(parts.length() == 0 ? "：未收录" : " = " + parts.join(" + ").replace("\"", "")).append('\n');
        }
        // trim drops the newline after the last line; an empty data array yields an empty string.
        return text.toString().trim();
    }
}
