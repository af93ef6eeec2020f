/*
 * Base for repeating work: run calls doWork once the due time from computeNextRunTime has come,
 * records success or failure, and returns the next due time in milliseconds. That time is
 * nextRunTime plus no delay when active is set, a retry interval chosen by failureCount, or the
 * default interval.
 */
package analytics.core;

import org.json.JSONException;

public abstract class RetryTask {

    public final SyncHost host;
    public final AppLogInstance appLog;

    public volatile boolean active = false;
    public volatile boolean cancelled;
    public boolean pending;
    public long nextRunTime;

    public int failureCount = 0;

    public RetryTask(SyncHost host) {
        this.host = host;
        this.appLog = host.appLog;
    }

    public RetryTask(SyncHost host, long nextRunTime) {
        this.host = host;
        this.appLog = host.appLog;
        this.nextRunTime = nextRunTime;
    }

    public abstract String getName();

    public abstract boolean needsNetwork();

    public abstract long getDefaultInterval();

    public abstract long[] getRetryIntervals();

    public abstract boolean doWork() throws JSONException;

    public final long run() {
        long runTime = computeNextRunTime();
        if (runTime <= System.currentTimeMillis()) {
            host.appLog.logger.info("The worker:{} start to work...", getName());
            boolean work = false;
            try {
                // A thrown Throwable is logged and counts as a failure, as does a false result.
                work = doWork();
            } catch (Throwable e) {
                host.appLog.logger.error("Work do failed.", e);
            } finally {
                // Intervals are measured from when the work finished.
                nextRunTime = System.currentTimeMillis();
                if (work) {
                    failureCount = 0;
                } else {
                    failureCount += 1;
                }
                host.appLog.logger.info("The worker:{} worked:{}.", getName(), work ? "success" : "failed");
            }
            // The first call already cleared active, so this one uses the retry or default
            // interval.
            runTime = computeNextRunTime();
        }
        return runTime;
    }

    public final long computeNextRunTime() {
        if (needsNetwork()) {
            if (!NetUtils.getNetInfo(host.getContext(), host.config.getNetworkSettings()).isAvailable()) {
                host.appLog.logger.info("Check work time is not net available.");
                // A future time makes run skip doWork, and nextRunTime, active and failureCount
                // stay unchanged until the network returns.
                return System.currentTimeMillis() + 5000L;
            }
        }
        long interval = 0;
        if (active) {
            // an active task runs right away once
            nextRunTime = 0;
            active = false;
        } else if (failureCount > 0) {
            long[] durations = getRetryIntervals();
            // Intervals wrap: with three entries, failures 1, 2 and 3 use indices 0, 1 and 2, and
            // failure 4 goes back to index 0.
            interval = durations[(failureCount - 1) % durations.length];
        } else {
            interval = getDefaultInterval();
        }
        return nextRunTime + interval;
    }

}
