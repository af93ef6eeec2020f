/*
 * Throws IllegalArgumentException with a message formatted from format and args.
 */
package app.util2;

public class Preconditions
{

    public static void throwIllegalArgument(String format, Object... args)
    {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
