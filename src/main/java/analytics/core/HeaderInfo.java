package analytics.core;

/**
 * Typed view of the header; the header is kept as JSON by JsonUtils.
 */
public class HeaderInfo {
}
