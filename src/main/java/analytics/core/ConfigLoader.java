/*
 * Delegates config loading to the instance's config manager.
 */
package analytics.core;

public final class ConfigLoader {
    public static void load(AppLogInstance appLog) {
        appLog.configManager.load();
    }
}
