/*
 * Checks that nextDelay runs the wrapped action exactly once and returns -1, meaning no rerun is
 * asked for.
 */
package app.task;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InvokeTaskTest {
    @Test
    public void nextDelayRunsTheActionOnceAndAsksForNoRerun() {
        int[] runs = new int[1];
        InvokeTask task = new InvokeTask(() -> runs[0]++, "flush", false, "tag", true);
        assertEquals(-1L, task.nextDelay());
        assertEquals(1, runs[0]);
    }
}
