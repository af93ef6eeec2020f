/*
 * Platform parser contract. Both methods return whether a video URL was found, and the second
 * takes a caller-chosen URL rewrite.
 */
package parser;

import convert.StringCallback;
import convert.UrlConverter;

public interface VideoParser {

    boolean parse(String html, StringCallback callback);

    boolean parseWithConverter(String html, StringCallback callback, UrlConverter converter);
}
