/*
 * Translates typed text through an api and shows the translated text followed by the detected
 * direction. Besides the inherited submit path, the keyboard's submit action is wired to a
 * TranslateTextListener that is given this activity.
 */
package com.taltedex.toolbox.activity;

import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.TextInputHelper;
import app.listener.TranslateTextListener;

/** Chinese to English or English to Chinese, as the api detects; the keyboard's done key also submits. */
public class TranslateActivity extends QueryActivity {
    public TranslateActivity() {
        super("Google翻译", "请输入要翻译的内容");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, since the edit text it hooks is reached through binding.
        TextInputHelper.setOnSubmit(binding.textInputEditText, new TranslateTextListener(this));
    }

    /**
     * Static bridge that forwards a submitted text to submit on the given activity.
     */
    public static void onTextSubmitted(TranslateActivity activity, String text) {
        activity.submit(text);
    }

    @Override
    protected String url(String query) {
        return "http://api.example/api/translate.php?text=" + Uri.encode(query);
    }

    @Override
    protected String format(JSONObject answer) throws JSONException {
        JSONObject d = answer.getJSONObject("data");
        // Example: data {text: Hello, from: zh, to: en} gives Hello, a blank line, then （zh → en）.
        return d.getString("text") + "\n\n（" + d.getString("from") + " → " + d.getString("to") + "）";
    }
}
