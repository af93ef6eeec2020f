/*
 * Fixed list of supported platforms. PlatformMatcher tries them in this array order.
 */
package parser;

public class Platforms {

    public static final VideoPlatform[] platforms = {

            VideoPlatform.DOUYIN,
            VideoPlatform.KUAISHOU,
            VideoPlatform.XIGUA,
            VideoPlatform.WEISHI,
    };
}
