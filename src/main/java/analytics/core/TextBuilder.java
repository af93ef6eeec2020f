/*
 * Wraps text in a new StringBuilder that callers can keep appending to.
 */
package analytics.core;

public final class TextBuilder {
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
