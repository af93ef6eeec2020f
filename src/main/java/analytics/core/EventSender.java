package analytics.core;

/**
 * The engine's send worker: runs on the interval of the current SenderDowngrade level; a failed send raises the
 * level (longer waits), a good one lowers it again.
 */
public class EventSender extends RetryTask {
    public final SenderDowngrade downgrade;

    public EventSender(SyncHost host) {
        super(host);
        downgrade = new SenderDowngrade("sender_", host.config);
    }

    @Override
    public String getName() {
        return "EventSender";
    }

    @Override
    public boolean needsNetwork() {
        return true;
    }

    @Override
    public long getDefaultInterval() {
        return SenderDowngrade.LEVELS[downgrade.level][0];
    }

    @Override
    public long[] getRetryIntervals() {
        return new long[]{getDefaultInterval()};
    }

    @Override
    public boolean doWork() throws org.json.JSONException {
        boolean sent = host.send();
        if (sent) {
            downgrade.upgrade();
        } else {
            downgrade.downgrade();
        }
        return sent;
    }
}
