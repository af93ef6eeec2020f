/*
 * Extracts a video URL from page HTML for the parsers in the platform package. It takes the first
 * video element's src, optionally rewrites it with a UrlConverter, resolves it through
 * RedirectUtils, then sends the result or a ParseError to the callback.
 */
package parser;

import android.text.TextUtils;

import com.taltedex.toolbox.activity.ShortVideoWebActivity;

import convert.StringCallback;
import convert.UrlConverter;

import app.core.RedirectUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import app.error.ParseError;

public final class VideoParseHelper {

    /**
     * Returns true only after onSuccess has been called. A non-null callback must be a
     * ShortVideoWebActivity.VideoParseCallback or the cast throws. With a null callback, only the
     * boolean reports the outcome.
     */
    public static boolean parse(VideoParser parser, String html, StringCallback callback,
                                UrlConverter converter) {
        Document doc = Jsoup.parse(html);
        if (doc == null) {
            if (callback != null) {
                ((ShortVideoWebActivity.VideoParseCallback) callback).onError(ParseError.HTML_CONTENT_NULL);
            }
            return false;
        }

        Element videoEl =
                doc.selectFirst("video");
        // Jsoup's attr returns an empty string when src is absent, so both a missing tag and a
        // missing src end in VIDEO_TAG_NULL.
        String videoUrl = videoEl == null ? null : videoEl.attr("src");
        if (TextUtils.isEmpty(videoUrl)) {
            if (callback != null) {
                ((ShortVideoWebActivity.VideoParseCallback) callback).onError(ParseError.VIDEO_TAG_NULL);
            }
            return false;
        }

        // The rewrite runs before redirect lookup, so the lookup works on the converted URL.
        if (converter != null) {
            videoUrl = converter.convert(videoUrl);
        }

        videoUrl = RedirectUtils.getRedirectUrl(videoUrl);
        if (TextUtils.isEmpty(videoUrl)) {
            if (callback != null) {
                ((ShortVideoWebActivity.VideoParseCallback) callback).onError(ParseError.REDIRECT_URL_NULL);
            }
            return false;
        }

        if (callback != null) {
            ((ShortVideoWebActivity.VideoParseCallback) callback).onSuccess(videoUrl);
        }
        return true;
    }
}
