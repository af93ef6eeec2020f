/*
 * While the monitor is active, defers its report ten seconds through a CheckRunnable on its
 * handler; otherwise it reports at once.
 */
package active;

public class ForegroundCheckTask implements Runnable {

    public final ActiveMonitor monitor;

    public ForegroundCheckTask(ActiveMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        if (monitor.isActive()) {
            monitor.handler.postDelayed(new CheckRunnable(monitor), 10000L);
        } else {
            monitor.report();
        }
    }

}
