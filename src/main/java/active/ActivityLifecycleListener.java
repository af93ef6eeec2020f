/*
 * Counts started and resumed activities to tell when the app as a whole enters and leaves the
 * foreground, and uses those moments to start or cancel the AutomaticManager's ten-second
 * active-time tick. The manager's two flags make each transition depend on the one before it.
 */
package active;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.util.Logger;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    public final AutomaticManager manager;

    public ActivityLifecycleListener(AutomaticManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        manager.startedActivities++;
        // backgroundReported starts true, so the very first activity start also counts as entering
        // the foreground and begins the tick.
        if (manager.startedActivities == 1 && manager.backgroundReported) {
            AutomaticManager.setBackgroundReported(manager, false);
            AutomaticManager.scheduleActiveReport(manager);
            Logger.debug("AutomaticManager", "onForeground");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        manager.resumedActivities++;
        AutomaticManager.setForegroundReported(manager, false);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        manager.resumedActivities--;
        if (manager.resumedActivities == 0) {
            AutomaticManager.setForegroundReported(manager, true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        manager.startedActivities--;
        // foregroundReported becomes true only once the resumed count drops to zero, so a stop
        // while another activity is still resumed does not cancel the tick.
        if (manager.startedActivities == 0 && manager.foregroundReported) {
            AutomaticManager.setBackgroundReported(manager, true);
            manager.timerHandler.removeCallbacksAndMessages(null);
            Logger.debug("AutomaticManager", "onBackground");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
