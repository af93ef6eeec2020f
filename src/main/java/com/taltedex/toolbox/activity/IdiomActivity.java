/*
 * Supplies QueryActivity with the idiom dictionary's title and hint, a request URL with the query
 * percent-encoded by Uri.encode, and the reply's data fields joined into word, pinyin, meaning,
 * source and example lines.
 */
package com.taltedex.toolbox.activity;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class IdiomActivity extends QueryActivity {
    public IdiomActivity() {
        super("成语词典", "请输入成语");
    }

    @Override
    protected String url(String query) {
        return "http://api.example/api/idiom.php?word=" + Uri.encode(query);
    }

    @Override
    protected String format(JSONObject answer) throws JSONException {
        JSONObject d = answer.getJSONObject("data");
        return d.getString("word") + "\n" + d.getString("pinyin") + "\n\n释义：" + d.getString("explanation")
                + "\n\n出处：" + d.getString("derivation") + "\n\n例句：" + d.getString("example");
    }
}
