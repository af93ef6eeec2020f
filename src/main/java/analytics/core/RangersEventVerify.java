/*
 * Retry task that, once a second, checks whether the page tracker verifies its event key, and
 * counts consecutive failures.
 */
package analytics.core;

public class RangersEventVerify extends RetryTask {
    public final String eventKey;
    public int failureCount;

    @Override
    public long getDefaultInterval() {
        return 1000L;
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }

    public RangersEventVerify(SyncHost eventHandler, String eventKey) {
        super(eventHandler);
        this.failureCount = 0;
        this.eventKey = eventKey;
    }
    @Override
    public boolean needsNetwork() {
        return true;
    }
    @Override
    public long[] getRetryIntervals() {
        return new long[]{1000L};
    }

    @Override
    public boolean doWork() {
        // A successful verify resets the count to 0, and a failure adds one. After four straight
        // failures the count is 4 and logging is turned off for the key. Later failures repeat
        // that call, and doWork returns true every time.
        this.failureCount = this.appLog.pageTracker.verify(null, this.eventKey) ? 0 : this.failureCount + 1;
        // Give up verifying after more than three consecutive failures
        if (this.failureCount > 3) {
            this.appLog.setLogEnabled(false, this.eventKey);
        }
        return true;
    }

}
