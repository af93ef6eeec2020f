/*
 * Parser that keeps the video src unchanged, apart from redirect resolution.
 */
package platform;

import convert.StringCallback;
import convert.UrlConverter;

import parser.VideoParseHelper;
import parser.VideoParser;

public class DefaultParser implements VideoParser {

    @Override
    public boolean parse(String html, StringCallback callback) {
        // A null converter makes VideoParseHelper skip the rewrite step.
        return parseWithConverter(html, callback, null);
    }

    @Override
    public boolean parseWithConverter(String html, StringCallback callback, UrlConverter converter) {
        return VideoParseHelper.parse(this, html, callback, converter);
    }
}
