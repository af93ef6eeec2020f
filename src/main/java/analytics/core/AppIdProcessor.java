package analytics.core;

import android.util.Log;

import app.log.LogEntry;
import app.log.LogProcessor;

/**
 * Prints the log entries of one app id under its own tag.
 */
public class AppIdProcessor implements LogProcessor {
    public final AppLogInstance appLog;

    public AppIdProcessor(AppLogInstance appLog) {
        this.appLog = appLog;
    }

    @Override
    public void process(LogEntry entry) {
        Log.println(Log.INFO, "AppLog-" + appLog.appId, entry.summary());
    }
}
