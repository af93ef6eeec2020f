package analytics.core;

/**
 * Common params added to every event; none are set in this build.
 */
public class ParamsHolder {
}
