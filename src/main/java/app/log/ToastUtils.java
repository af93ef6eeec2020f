package app.log;

/**
 * Debug-message plumbing of the SDK: Provider builds a payload lazily; reporter sends a message into the log
 * pipeline of one app id.
 */
public final class ToastUtils {
    public static final Reporter reporter = new Reporter();

    public interface Provider {
        Object get();
    }

    public static final class Reporter {
        public Reporter getInstance() {
            return this;
        }

        public void sendEvent(String message, String appId) {
            LogDispatcher.dispatch(LogEntry.builder().appId(appId).level(2).message(message).build());
        }
    }
}
