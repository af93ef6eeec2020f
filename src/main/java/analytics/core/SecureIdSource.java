package analytics.core;

/**
 * Source of the secure device id; the optional security helper is not in this build.
 */
public class SecureIdSource {
}
