/*
 * Supplies the dictionary-lookup screen's title, hint, request address and answer text to
 * QueryActivity.
 */
package com.taltedex.toolbox.activity;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class DictionaryActivity extends QueryActivity {
    public DictionaryActivity() {
        super("字典查询", "请输入汉字");
    }

    @Override
    protected String url(String query) {
        return "http://api.example/api/dictionary.php?word=" + Uri.encode(query);
    }

    @Override
    protected String format(JSONObject answer) throws JSONException {
        JSONObject d = answer.getJSONObject("data");
        return d.getString("word") + "\n拼音：" + d.getString("pinyin") + "\n部首：" + d.getString("radicals")
                + "\n笔画：" + d.getInt("strokes") + "\n\n" + d.getString("explanation");
    }
}
