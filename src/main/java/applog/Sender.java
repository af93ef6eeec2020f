package applog;

/**
 * Custom event sender; AppLogConfig.getSender has none to give.
 */
public interface Sender {
}
