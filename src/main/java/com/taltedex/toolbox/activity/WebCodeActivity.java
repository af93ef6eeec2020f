package com.taltedex.toolbox.activity;

import org.json.JSONObject;

/** Shows the source of the page at the typed address (http:// is added when no scheme is typed). */
public class WebCodeActivity extends QueryActivity {
    public WebCodeActivity() {
        super("网页获源", "请输入网址");
    }

    @Override
    protected String url(String query) {
        return query.matches("(?i)https?://.*") ? query : "http://" + query;
    }

    @Override
    protected String show(String response) {
        return response;
    }

    @Override
    protected String format(JSONObject answer) {
        return answer.toString();
    }
}
