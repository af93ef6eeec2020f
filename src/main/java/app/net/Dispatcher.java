/*
 * Declares an empty final Dispatcher class with no members.
 */
package app.net;

public final class Dispatcher {

}
