package app.core;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Runs shell commands, as root where the device allows it. */
public class RootUtils {
    public static boolean hasRoot() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /** Feeds the command to su (or sh) and returns its exit code, -1 when it can't run. */
    public static int execCommand(String command, boolean isRoot) {
        try {
            Process process = new ProcessBuilder(isRoot ? "su" : "sh").redirectErrorStream(true).start();
            try (OutputStream in = process.getOutputStream()) {
                in.write((command + "\nexit\n").getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream out = process.getInputStream()) {
                byte[] buf = new byte[4096];
                while (out.read(buf) != -1) {
                    // discard output so the process never blocks on a full pipe
                }
            }
            return process.waitFor();
        } catch (Exception e) {
            return -1;
        }
    }
}
