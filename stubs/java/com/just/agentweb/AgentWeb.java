// Stand-in for the AgentWeb library (served by no registry): the calls the app makes, over the
// platform's android.webkit.WebView with a thin progress bar on top.
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(Builder builder) {
        Activity activity = builder.activity;
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progress.setProgressTintList(android.content.res.ColorStateList.valueOf(builder.indicatorColor));
        frame.addView(progress, new FrameLayout.LayoutParams(-1, 8));
        WebChromeClient client = builder.chromeClient != null ? builder.chromeClient : new WebChromeClient();
        client.progress = progress;
        webView.setWebChromeClient(client);
        boolean intercept = builder.interceptUnknownUrl;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only web pages open inside; other schemes are left alone when asked to intercept them.
                return intercept && !(url.startsWith("http://") || url.startsWith("https://"));
            }
        });
        builder.parent.addView(frame, builder.layoutParams);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return (function, params) -> webView.evaluateJavascript("javascript:" + function + "(" + String.join(",", params) + ")", null);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return (name, object) -> webView.addJavascriptInterface(object, name);
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface JsAccessEntrace {
        void quickCallJs(String function, String... params);
    }

    public interface JsInterfaceHolder {
        void addJavaObject(String name, Object object);
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void stopLoading() {
            webView.stopLoading();
        }
    }

    public static class Builder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        int indicatorColor = 0xFF3F6FE0;
        WebChromeClient chromeClient;
        boolean interceptUnknownUrl;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        /**
         * createAgentWeb and ready both just return the builder, and the web view is only made in
         * go; in the library, createAgentWeb builds the AgentWeb and ready sets it up.
         */
        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        /** Builds the web view and loads url, if any. */
        public AgentWeb go(String url) {
            AgentWeb agentWeb = new AgentWeb(this);
            if (url != null) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
