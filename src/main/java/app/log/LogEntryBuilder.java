/*
 * Fills a single LogEntry through chained setters, each returning the builder. build returns the
 * same entry the setters have been changing, not a copy, so setter calls made after build still
 * alter that entry.
 */
package app.log;

import java.util.List;

public class LogEntryBuilder {

    public final LogEntry entry;

    public LogEntryBuilder() {
        entry = new LogEntry();
        // Stamps the current time at construction; calling time() later overrides it.
        time(System.currentTimeMillis());
    }

    public LogEntryBuilder time(long time) {
        entry.setTime(time);
        return this;
    }

    public LogEntryBuilder appId(String appId) {
        entry.setAppId(appId);
        return this;
    }

    public LogEntryBuilder thread(String thread) {
        entry.setThread(thread);
        return this;
    }

    public LogEntryBuilder level(int level) {
        entry.setLevel(level);
        return this;
    }

    public LogEntryBuilder category(int category) {
        entry.setCategory(category);
        return this;
    }

    public LogEntryBuilder tags(List<String> tags) {
        entry.setTags(tags);
        return this;
    }

    public LogEntryBuilder message(String message) {
        entry.setMessage(message);
        return this;
    }

    public LogEntryBuilder throwable(Throwable throwable) {
        entry.setThrowable(throwable);
        return this;
    }

    public LogEntry build() {
        return entry;
    }
}
