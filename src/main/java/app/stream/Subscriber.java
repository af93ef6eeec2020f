/*
 * Callbacks a stream consumer gets: subscription, items, error, completion.
 */
package app.stream;

/**
 * Subscriber
 */
public interface Subscriber<T> {
    void onNext(T t);
    void onSubscribe(Subscription s);
    void onError(Throwable e);
    void onComplete();
}
