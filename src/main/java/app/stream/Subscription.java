/*
 * Lets a consumer ask for n more items or cancel.
 */
package app.stream;

/**
 * Subscription
 */
public interface Subscription {
    void request(long n);

    void cancel();
}
