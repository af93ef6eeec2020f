package analytics.core;

public final class AppRegistry {
    public static boolean isInitialized(String appKey) {
        for (AppLogInstance instance : AppLogInstance.INSTANCES) {
            if (appKey.equals(instance.appId)) {
                return true;
            }
        }
        return false;
    }

    /** The first instance uses the default name; later ones add their app id. */
    public static String buildName(AppLogInstance instance, String defaultName) {
        return AppLogInstance.INSTANCES.indexOf(instance) <= 0 ? defaultName : defaultName + "_" + instance.appId;
    }
}
