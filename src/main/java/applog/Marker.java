/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package applog;

public interface Marker {
}
