/*
 * Provides static lifecycle calls with empty bodies; getErrorCode always reports -1.
 */
package stubs;

public final class Stubs {
    public static void init() {}
    public static void flush() {}
    public static void close() {}
    public static int getErrorCode() { return -1; }
    public static void start() {}
    public static void stop() {}
}
