/*
 * Declares a single accessor for a key string; AppLogConfig.getKeyProvider returns this type.
 */
package applog;

public interface KeyProvider {

    String getKey();
}
