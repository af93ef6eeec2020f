/*
 * Implements the leveled logging calls by funnelling every overload into the single log method
 * inherited from BaseLogger, passing category, numeric level, tags, throwable, message and
 * arguments. Shorter forms fill the missing parts with category 0, null tags or a null throwable
 * and go through the fuller variant of the same level. getInstance obtains a logger through a
 * shared LoggerFactory.
 */
package app.log;

import java.util.List;

public class Logger extends BaseLogger {

    public static final LoggerFactory<LeveledLogger> factory = new LoggerFactory<LeveledLogger>() {

        @Override
        public LeveledLogger create(Object[] args) {
            return createLogger();
        }

        public LeveledLogger createLogger() {
            return new LoggerImpl();
        }
    };

    public static LeveledLogger getInstance() {
        return factory.get();
    }

    @Override
    public void info(String message, Object... args) {
        // infoTagged and infoCategory are not declared in LeveledLogger, so they can only be
        // reached through a Logger-typed reference.
        infoTagged(null, message, args);
    }

    public void infoTagged(List<String> tags, String message, Object... args) {
        infoCategory(0, tags, message, args);
    }

    // Levels: 0 verbose, 1 debug, 2 info, 3 warn, 4 error, 5 assert
    public void infoCategory(int category, List<String> tags, String message, Object... args) {
        log(category, 2, tags, null, message, args);
    }

    @Override
    public void debug(String message, Object... args) {
        debugTagged(null, message, args);
    }

    @Override
    public void debugTagged(List<String> tags, String message, Object... args) {
        debugFull(0, tags, message, args);
    }

    @Override
    public void debugFull(int category, List<String> tags, String message, Object... args) {
        // debug, debugTagged and debugCategory all end here, with null tags or category 0 filled
        // in as needed.
        log(category, 1, tags, null, message, args);
    }

    @Override
    public void debugCategory(int category, String message, Object... args) {
        debugFull(category, null, message, args);
    }

    @Override
    public void warnFull(int category, List<String> tags, String message, Object... args) {
        log(category, 3, tags, null, message, args);
    }

    @Override
    public void errorWithTags(List<String> tags, String message, Object... args) {
        // The error overloads without a throwable parameter reach errorFull with t set to null.
        errorTagged(tags, message, null, args);
    }

    @Override
    public void errorCategoryTags(int category, List<String> tags, String message, Object... args) {
        errorFull(category, tags, message, null, args);
    }

    @Override
    public void warn(String message, Object... args) {
        warnTagged(null, message, args);
    }

    @Override
    public void warnTagged(List<String> tags, String message, Object... args) {
        warnFull(0, tags, message, args);
    }

    @Override
    public void warnCategory(int category, String message, Object... args) {
        warnFull(category, null, message, args);
    }

    @Override
    public void errorTagged(List<String> tags, String message, Throwable t, Object... args) {
        errorFull(0, tags, message, t, args);
    }

    @Override
    public void assertion(String message, Throwable t, Object... args) {
        // Unlike the other levels, this goes straight to log with category 0 and no tags, passing
        // the throwable through unchanged.
        log(0, 5, null, t, message, args);
    }

    @Override
    public void errorCategory(int category, String message, Throwable t, Object... args) {
        errorFull(category, null, message, t, args);
    }

    @Override
    public void errorFull(int category, List<String> tags, String message, Throwable t, Object... args) {
        // Every error variant ends here at level 4; e.g. error("x", e) calls errorTagged(null,
        // "x", e), then errorFull(0, null, "x", e), then log(0, 4, null, e, "x").
        log(category, 4, tags, t, message, args);
    }

    @Override
    public void errorMessage(String message, Object... args) {
        // Takes three hops (error, errorTagged, errorFull) before reaching log, with a null
        // throwable throughout.
        error(message, null, args);
    }

    @Override
    public void error(String message, Throwable t, Object... args) {
        errorTagged(null, message, t, args);
    }

    @Override
    public void errorWithCategory(int category, String message, Object... args) {
        errorCategoryTags(category, null, message, args);
    }
}
