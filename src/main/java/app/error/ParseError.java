/*
 * Enumerates page-parsing failures, each pairing a numeric code with a Chinese-language message.
 */
package app.error;

/**
 * 解析错误
 */
public enum ParseError {

    HTML_CONTENT_NULL(1, "网页内容获取失败"),
    VIDEO_TAG_NULL(2, "视频标签获取失败"),
    REDIRECT_URL_NULL(3, "重定向地址获取失败");

    public final int code;
    public final String msg;

    ParseError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
