/*
 * Declares a single name accessor; AppLog exposes its shared default instance through this type.
 */
package applog;

public interface NameProvider {

    String getName();
}
