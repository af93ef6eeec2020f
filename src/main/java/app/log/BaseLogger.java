package app.log;

import android.util.Log;

import java.util.List;

/**
 * Turns every level call into a LogEntry: printed to logcat and handed to LogDispatcher. "{}" in the
 * message is replaced by the args in order. flush(appId) stamps the app id on later entries.
 */
public abstract class BaseLogger implements LeveledLogger {
    public volatile String appId;

    @Override
    public void flush(String appId) {
        this.appId = appId;
    }

    public void log(int category, int level, List<String> tags, Throwable t, String message, Object... args) {
        StringBuilder text = new StringBuilder();
        int from = 0;
        for (int i = 0; args != null && i < args.length; i++) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            text.append(message, from, at).append(args[i]);
            from = at + 2;
        }
        text.append(message.substring(from));
        LogEntry entry = LogEntry.builder().appId(appId).thread(Thread.currentThread().getName()).level(level)
                .category(category).tags(tags).message(text.toString()).throwable(t).build();
        Log.println(Math.min(Log.ASSERT, level + Log.VERBOSE), "AppLog", entry.toString());
        LogDispatcher.dispatch(entry);
    }
}
