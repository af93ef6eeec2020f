// Stand-in for AgentWeb's WebChromeClient (see AgentWeb): also moves the page's progress bar.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {
    ProgressBar progress;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progress != null) {
            progress.setProgress(newProgress);
            progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
