/*
 * An asynchronous call that can be enqueued with a Callback and canceled.
 */
package app.net;

public interface Call extends Cloneable {
    
    void enqueue(Callback callback);
    
    interface Factory {
    
    }
    
    void cancel();
    
    boolean isCanceled();
}
