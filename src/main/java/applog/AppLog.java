/*
 * Manages a process-wide default analytics instance that is created when the class loads.
 * Initialization is guarded by a flag under a class lock and fills in a default app name before
 * passing the context and config to the instance. Other static calls cast the instance to
 * AppLogInstance to reach its context and encryption switch.
 */
package applog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import analytics.core.AppLogInstance;
import analytics.core.AppUtils;

/**
 * AppLog类.
 */
public final class AppLog {

    /**
     * 实例.
     */
    public static final NameProvider instance = AppLog.createInstance();

    public static Context getContext() {
        return ((AppLogInstance) instance).getContext();
    }

    public static NameProvider getInstance() {
        return instance;
    }

    /**
     * Volatile so that reads outside the lock see the value written inside init.
     */
    public static volatile boolean initialized = false;

    /**
     * 初始化默认实例, 强制使用单例模式, 对于特殊场景, 需要存在多个实例, 则使用{@link #createInstance()}
     * 另行创建.
     *
     * @param context 上下文
     */
    public static void init(@NonNull Context context, @NonNull AppLogConfig config) {
        synchronized (AppLog.class) {
            if (AppUtils.assertTrue(initialized, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                return;
            }
            // Set before the instance init call, so a later call is refused even if that init
            // throws.
            initialized = true;
            // 未设置名称时使用默认名称
            if (TextUtils.isEmpty(config.getAppName())) {
                config.setAppName("applog_stats");
            }
            ((AppLogInstance) instance).init(context, config);
        }
    }

    /**
     * 创建一个全新的AppLog实例.
     *
     * @return AppLog实例
     */
    public static NameProvider createInstance() {
        return new AppLogInstance();
    }

    public static void setEnabled(boolean enabled) {
        ((AppLogInstance)instance).setEncryptionEnabled(enabled);
    }
}
