/*
 * Debug flag plus a log method whose body discards each message.
 */
package app.util2;

public class DebugLog
{

    public static boolean debugEnabled = false;

    public static void log(String message)
    {
    }

}
