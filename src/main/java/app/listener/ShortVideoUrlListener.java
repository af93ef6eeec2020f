/*
 * Keeps the URL being parsed so that, when a video parse result arrives, ShortVideoWebActivity's
 * static handler receives both that URL and the result.
 */
package app.listener;

import com.taltedex.toolbox.activity.ShortVideoWebActivity;

import app.video.VideoParseCallback;
import app.video.VideoParseResult;

public final class ShortVideoUrlListener implements VideoParseCallback {
    public final String url;

    public ShortVideoUrlListener(String url) {
        this.url = url;
    }

    @Override
    public final void onParseResult(VideoParseResult result) {
        ShortVideoWebActivity.onParseResult(this.url, result);
    }
}
