/*
 * Routes log entries to processors: at most one per app id, held in a concurrent map, plus a
 * copy-on-write set of global processors. dispatch hands an entry to its app's processor before
 * the global ones.
 */
package app.log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class LogDispatcher {
    public static final CopyOnWriteArraySet<LogProcessor> processors = new CopyOnWriteArraySet<>();
    public static final Map<String, LogProcessor> processorsByAppId = new ConcurrentHashMap<>();

    public static void registerProcessor(String appId, LogProcessor processor) {
        // A second registration under the same app id replaces the first; ConcurrentHashMap throws
        // NullPointerException for a null id or processor.
        processorsByAppId.put(appId, processor);
    }

    public static boolean hasNoProcessors() {
        return processors.isEmpty() && processorsByAppId.isEmpty();
    }

    public static Iterator<LogProcessor> iterateProcessors() {
        return processors.iterator();
    }

    public static Iterator<LogProcessor> iterateAppProcessors() {
        return processorsByAppId.values().iterator();
    }

    public static LogProcessor getProcessor(String appId) {
        // Checking for text first keeps a null key away from ConcurrentHashMap.get, which would
        // throw; an empty id also yields null.
        if (hasText(appId)) {
            return processorsByAppId.get(appId);
        }
        return null;
    }

    // The processor registered for the entry's app id receives it first, then the global processors
    public static void dispatch(LogEntry log) {
        if (log == null) {
            return;
        }
        LogProcessor appProcessor = getProcessor(log.appId);
        if (appProcessor != null) {
            appProcessor.process(log);
        }
        if (processors.isEmpty()) {
            return;
        }
        Iterator<LogProcessor> itr = iterateProcessors();
        while (itr.hasNext()) {
            itr.next().process(log);
        }
    }

    public static boolean hasText(String str) {
        return str != null && str.length() > 0;
    }
}
