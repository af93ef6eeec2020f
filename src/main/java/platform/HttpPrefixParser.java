/*
 * Parser that, by default, puts "http:" in front of the extracted src, giving a scheme-relative
 * src the http scheme.
 */
package platform;

import convert.StringCallback;
import convert.UrlConverter;

import parser.VideoParseHelper;
import parser.VideoParser;

public class HttpPrefixParser implements VideoParser {

    @Override
    public boolean parse(String html, StringCallback callback) {
        // Supplying a different converter through parseWithConverter bypasses this prefix
        // entirely.
        return parseWithConverter(html, callback, HttpPrefixParser::addHttpPrefix);
    }

    @Override
    public boolean parseWithConverter(String html, StringCallback callback, UrlConverter converter) {
        return VideoParseHelper.parse(this, html, callback, converter);
    }

    public static String addHttpPrefix(String url) {
        return "http:" + url;
    }
}
