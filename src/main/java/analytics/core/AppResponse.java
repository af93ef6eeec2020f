package analytics.core;

/**
 * "data" of a GET answer of the SDK's API; the collector sends none.
 */
public class AppResponse extends BaseDeviceInfo {
}
