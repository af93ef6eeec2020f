package analytics.core;

import android.app.Application;

/**
 * Registers the lifecycle callbacks of every instance initialised with this application, once per application.
 */
public final class LifecycleHook {
    public static void register(Application application) {
        for (AppLogInstance instance : AppLogInstance.INSTANCES) {
            LifecycleCallbacks callbacks = instance.lifecycleCallbacks;
            if (instance.application == application && callbacks.registeredOn != application) {
                callbacks.registeredOn = application;
                callbacks.resumed = 0;
                callbacks.pausedAt = -1;
                application.registerActivityLifecycleCallbacks(callbacks);
            }
        }
    }
}
