package app.log;

/**
 * The global logger made by Logger.factory; entries carry no app id.
 */
public class LoggerImpl extends Logger {
}
