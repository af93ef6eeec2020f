/*
 * Checks that the shared MainThreadExecutor runs a task on the main looper's thread. The task runs
 * only once the looper is idled, and the thread is stored in an array so the lambda can write it.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {
    @Test
    public void executeRunsOnTheMainLooper() {
        Thread[] ran = new Thread[1];
        MainThreadExecutor.getInstance().execute(() -> ran[0] = Thread.currentThread());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), ran[0]);
    }
}
