/*
 * Measures how long the app stays in the foreground, in ten-second steps, and saves the running
 * total so the next launch can report it. register tracks a startup event, reports any duration
 * stored by an earlier run, then hooks an ActivityLifecycleListener that starts and cancels the
 * main-looper timer. Each tick adds ten seconds, reschedules itself and saves the total under
 * ks_active_duration.
 */
package active;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import oaid.OaidConfig;
import app.util.Logger;

public class AutomaticManager {

    public int startedActivities = 0;
    public int resumedActivities = 0;
    public Application application;
    public boolean foregroundReported = true;
    public boolean backgroundReported = true;
    /**
     * Accumulated foreground time in milliseconds for this process; it starts at zero, so the
     * first save replaces the previous run's stored value.
     */
    public long activeTime = 0;

    public AutomaticManager() {
    }

    /**
     * Enum-based holder that gives one shared manager instance.
     */
    public enum ManagerHolder {
        INSTANCE;

        public final AutomaticManager manager = new AutomaticManager();
    }

    // Ticks every ten seconds while in the foreground to accumulate the active time
    public final Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 4096) {
                activeTime += 10000L;
                scheduleActiveReport(AutomaticManager.this);
            }
        }
    };

    public static void scheduleActiveReport(AutomaticManager manager) {
        // Clearing pending messages first leaves at most one tick queued, even when this is called
        // again on a new foreground entry.
        manager.timerHandler.removeCallbacksAndMessages(null);
        Message message = Message.obtain();
        message.what = 4096;
        manager.timerHandler.sendMessageDelayed(message, 10000L);
        // Saving on every call keeps the stored total at most ten seconds behind the real
        // foreground time if the process dies.
        ToastUtils.putLong(manager.application, "ks_active_duration", manager.activeTime);
        Logger.debug("AutomaticManager", "activeTime:" + manager.activeTime);
    }

    public void register(Context context) {
        try {
            OaidConfig callback = new OaidConfig("EVENT_ACTIVE_AUTOMATIC");
            ActiveMonitor.TrackerHolder.INSTANCE.tracker.track(callback);
            ToastUtils.init(context);
            // 记录活跃时长
            SharedPreferences preferences = ToastUtils.preferences;
            long lastActivTime;
            if (preferences != null) {
                lastActivTime = preferences.getLong("ks_active_duration", 0L);
            } else {
                lastActivTime = 0L;
            }
            // Zero means nothing was stored or the last run never completed a tick, so no duration
            // event is sent; a positive value is carried in the event's timestamp field.
            if (lastActivTime > 0) {
                OaidConfig activeTimeCallback = new OaidConfig("EVENT_GAME_REPORT_DURATION_AUTOMATIC");
                activeTimeCallback.timestamp = lastActivTime;
                ActiveMonitor.TrackerHolder.INSTANCE.tracker.track(activeTimeCallback);
            }
            // Lifecycle callbacks need an Application, so with any other context the timer is
            // never started.
            if (context instanceof Application) {
                this.application = (Application) context;
                this.application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
            }
        } catch (Exception e) {
            // Any exception ends registration at that step and is only logged.
            Logger.debug("AutomaticManager", e.getMessage());
        }
    }

    public static boolean setForegroundReported(AutomaticManager manager, boolean reported) {
        manager.foregroundReported = reported;
        return reported;
    }

    public static boolean setBackgroundReported(AutomaticManager manager, boolean reported) {
        manager.backgroundReported = reported;
        return reported;
    }

}
