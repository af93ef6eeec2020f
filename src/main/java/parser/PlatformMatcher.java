/*
 * Chooses a VideoParser for a URL by checking it for each platform's domain.
 */
package parser;

public class PlatformMatcher {

    /**
     * Scans Platforms.platforms in array order and returns the first match's parser, so earlier
     * entries win when domains overlap. Returns null when no domain appears in the URL.
     */
    public VideoParser findParser(String url) {
        for (VideoPlatform platform : Platforms.platforms) {
            if (matches(url, platform)) {
                return platform.getParser();
            }
        }
        return null;
    }

    public final boolean matches(String url, VideoPlatform platform) {
        return url.contains(platform.getDomain());
    }
}
