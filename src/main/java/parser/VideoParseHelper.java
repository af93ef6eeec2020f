package parser;

import android.text.TextUtils;

import com.taltedex.toolbox.activity.ShortVideoWebActivity;

import convert.StringCallback;
import convert.UrlConverter;

import app.core.RedirectUtils;

import o00oOOO0.oo000o_2;

import o00oOOOo.o00OOOO0_2;

import o0oOOo.OooO00o_2;

import app.error.ParseError;

public final class VideoParseHelper {

    public static boolean parse(VideoParser parser, String html, StringCallback callback,
                                UrlConverter converter) {
        oo000o_2 doc = OooO00o_2.OooO00o(html);
        if (doc == null) {
            if (callback != null) {
                ((ShortVideoWebActivity.VideoParseCallback) callback).onError(ParseError.HTML_CONTENT_NULL);
            }
            return false;
        }

        o00OOOO0_2 videoEl =
                doc.Oooooo("video");
        String videoUrl = videoEl.OooO0O0("src");
        if (TextUtils.isEmpty(videoUrl)) {
            return false;
        }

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
