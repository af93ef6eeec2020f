package analytics.core;

/**
 * "data" of the collector's answer to a batch of events; it sends none, so its presence means the batch was taken.
 */
public class AppEventResponse extends BaseDeviceInfo {
}
