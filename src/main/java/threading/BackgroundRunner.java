/*
 * Runs tasks on a shared executor, creating a single-thread one on first use if none was assigned.
 */
package threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundRunner {
    public static volatile Executor executor;

    public static void execute(Runnable runnable) {
        // The second check under the lock stops concurrent first calls from creating two
        // executors.
        if (executor == null) {
            synchronized (BackgroundRunner.class) {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor();
                }
            }
        }
        executor.execute(runnable);
    }
}
