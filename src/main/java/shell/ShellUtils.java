package shell;

import java.io.File;
import java.io.IOException;

/** Starts a process, as Runtime.exec does. */
public final class ShellUtils {
    public static Process exec(String[] command, String[] env, File dir) throws IOException {
        return Runtime.getRuntime().exec(command, env, dir);
    }
}
