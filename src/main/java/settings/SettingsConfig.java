package settings;

/**
 * Remote settings of the analytics SDK; AppLogInstance.getSettings has none to give.
 */
public class SettingsConfig {
}
