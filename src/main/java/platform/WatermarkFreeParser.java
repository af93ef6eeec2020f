/*
 * Parser whose default rewrite swaps "playwm" for "play" in the src, so a /playwm/ path segment
 * becomes /play/ before redirect resolution.
 */
package platform;

import convert.StringCallback;
import convert.UrlConverter;

import parser.VideoParseHelper;
import parser.VideoParser;

public class WatermarkFreeParser implements VideoParser {

    @Override
    public boolean parse(String html, StringCallback callback) {
        return parseWithConverter(html, callback,
                WatermarkFreeParser::removeWatermark);
    }

    @Override
    public boolean parseWithConverter(String html, StringCallback callback, UrlConverter converter) {
        return VideoParseHelper.parse(this, html, callback, converter);
    }

    /**
     * String.replace changes every occurrence, not only the first one.
     */
    public static String removeWatermark(String url) {
        return url.replace("playwm", "play");
    }
}
