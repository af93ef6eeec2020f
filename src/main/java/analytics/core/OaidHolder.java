/*
 * Global mutable slots for an oaid string and a result code starting at -1.
 */
package analytics.core;

public final class OaidHolder {
    public static String oaid = "";

    public static int resultCode = -1;
}
