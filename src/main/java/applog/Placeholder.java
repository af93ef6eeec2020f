/*
 * Declares an empty interface; AppLogConfig.getMarker is typed to return it.
 */
package applog;

public interface Placeholder {
}
