package parser;

import platform.DefaultParser;
import platform.HttpPrefixFallbackParser;
import platform.HttpPrefixParser;
import platform.WatermarkFreeParser;

/** A short-video site: the domain its share links contain and the parser of its pages. */
public enum VideoPlatform {
    DOUYIN("douyin.com", new WatermarkFreeParser()),
    KUAISHOU("kuaishou.com", new DefaultParser()),
    XIGUA("ixigua.com", new HttpPrefixParser()),
    WEISHI("weishi.qq.com", new HttpPrefixFallbackParser());

    private final String domain;
    private final VideoParser parser;

    VideoPlatform(String domain, VideoParser parser) {
        this.domain = domain;
        this.parser = parser;
    }

    public String getDomain() {
        return domain;
    }

    public VideoParser getParser() {
        return parser;
    }
}
