/*
 * Declares an empty Tag interface with no methods.
 */
package app.net;

public interface Tag {
    
}
