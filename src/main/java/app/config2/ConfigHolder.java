/*
 * Final holder class exposing one accessor that returns a Config.
 */
package app.config2;

public final class ConfigHolder {
    public final Config getConfig() {
        throw null;
    }
}
