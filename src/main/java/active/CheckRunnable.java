/*
 * Runnable that makes the given ActiveMonitor report when run.
 */
package active;

public class CheckRunnable implements Runnable {

    public final ActiveMonitor monitor;

    public CheckRunnable(ActiveMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        monitor.report();
    }

}
