/*
 * Declares the logging calls offered at each severity, in variants that add an integer category, a
 * list of tags, a throwable, or several of these together. Logger implements the shorter forms by
 * delegating down to the fullest form of the same level.
 */
package app.log;

import java.util.List;

public interface LeveledLogger {
    /**
     * Assertion takes a throwable, which may be null, and offers no category or tag variant.
     */
    void assertion(String message, Throwable t, Object... args);
    /**
     * Category values 1 to 15 have names in LogEntry.categoryName; every other value reads as
     * DEFAULT.
     */
    void debugCategory(int category, String message, Object... args);
    void debug(String message, Object... args);
    void debugTagged(List<String> tags, String message, Object... args);
    void debugFull(int category, List<String> tags, String message, Object... args);
    void info(String message, Object... args);
    void warnCategory(int category, String message, Object... args);
    void warn(String message, Object... args);
    void warnTagged(List<String> tags, String message, Object... args);
    void warnFull(int category, List<String> tags, String message, Object... args);
    void errorMessage(String message, Object... args);
    void error(String message, Throwable t, Object... args);
    void errorWithTags(List<String> tags, String message, Object... args);
    void errorWithCategory(int category, String message, Object... args);
    void errorCategoryTags(int category, List<String> tags, String message, Object... args);
    void errorCategory(int category, String message, Throwable t, Object... args);
    void errorTagged(List<String> tags, String message, Throwable t, Object... args);
    void errorFull(int category, List<String> tags, String message, Throwable t, Object... args);
    void flush(String appId);
}
