package analytics.core;

/**
 * Events held back while sending is paused; this build never pauses sending.
 */
public class PendingEvents {
}
