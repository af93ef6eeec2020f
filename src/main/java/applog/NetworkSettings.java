package applog;

/**
 * Network limits of the SDK; AppLogInstance.getNetworkSettings has none to give.
 */
public class NetworkSettings {
}
