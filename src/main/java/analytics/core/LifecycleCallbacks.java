/*
 * Counts resumed activities to tell foreground from background: each resume adds one, and each
 * pause subtracts one and stamps the time when the count reaches zero. Only the resume that lifts
 * the count from zero can start a session, and only if no pause has happened yet or the gap is
 * over the limit.
 */
package analytics.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Starts a session with a launch event when the app comes to the foreground for the first time, or after more
 * than 30 s in the background.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    static final long SESSION_GAP_MS = 30_000L;

    public final AppLogInstance appLog;
    Application registeredOn;
    int resumed;
    long pausedAt = -1;

    public LifecycleCallbacks(AppLogInstance appLog) {
        this.appLog = appLog;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Uses elapsedRealtime, which keeps counting during deep sleep and ignores wall-clock
        // changes. For example, a pause at 100000 and a resume at 131000 gives 31000 > 30000, so a
        // new session starts; a resume at 130000 does not start one.
        boolean newSession = pausedAt < 0 || SystemClock.elapsedRealtime() - pausedAt > SESSION_GAP_MS;
        JsonUtils deviceManager = appLog.deviceManager;
        // resumed is incremented even when deviceManager is null, so the count stays balanced with
        // onActivityPaused.
        if (resumed++ == 0 && newSession && deviceManager != null) {
            deviceManager.sessionId = AppUtils.INSTANCE.generateSessionId();
            appLog.receiveEvent(new LaunchEvent());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (--resumed == 0) {
            pausedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
