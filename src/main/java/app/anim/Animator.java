/*
 * Abstract float animator API: create always returns a ValueAnimatorWrapper running from start to
 * end, and callers then drive it through start, isRunning, setDuration and cancel.
 */
package app.anim;

public abstract class Animator {
    
    public static final Animator create(float start, float end, Listener listener) {
        return new ValueAnimatorWrapper(start, end, listener);
    }
    
    public interface Listener {
    
    }
    public abstract void start();
    
    public abstract boolean isRunning();
    
    public abstract void setDuration(int duration);
    
    public abstract void cancel();
}
