/*
 * Adapts the platform ValueAnimator to the Animator API: the constructor builds a float animator
 * and hooks its per-frame updates to the listener, and every other method forwards directly to the
 * wrapped animator.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ValueAnimatorWrapper extends Animator {
    public ValueAnimator animator;

    /**
     * Only builds the animator and does not start it, so callers set a duration and call start
     * afterwards.
     */
    public ValueAnimatorWrapper(float start, float end, final Listener listener) {
        // ofFloat interpolates from start to end; for example, with start 0 and end 100, a
        // mid-animation frame reports a value near 50.
        animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame's value goes to the listener. The listener must be a
                // DiscreteSeekBar.AnimationFrameUpdateListener, or this cast throws ClassCastException.
                float x = (Float) animation.getAnimatedValue();
                ((DiscreteSeekBar.AnimationFrameUpdateListener) listener).onAnimationFrame(x);
            }
        });
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setDuration(int duration) {
        animator.setDuration(duration);
    }

    @Override
    public void cancel() {
        animator.cancel();
    }
}
