/*
 * Receives each LogEntry that LogDispatcher routes to it, either by app id or as a global
 * processor.
 */
package app.log;

public interface LogProcessor {
    void process(LogEntry entry);
}
