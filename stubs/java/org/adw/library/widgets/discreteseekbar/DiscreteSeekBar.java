// Stand-in for org.adw discreteSeekBar's DiscreteSeekBar (not served by any registry): the platform SeekBar
// with dsb_min/dsb_max/dsb_value, showing the value in the tree's bubble (app.widget.SeekBarIndicator) while dragged.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.bilizs.app.R;

import app.anim.Animator;
import app.widget.SeekBarIndicator;

/**
 * Being a platform SeekBar, this stub also has all of SeekBar's own methods, which the real
 * DiscreteSeekBar, a plain View, lacks.
 */
public class DiscreteSeekBar extends AppCompatSeekBar {
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    /** Per-frame value of an app.anim.Animator. */
    public interface AnimationFrameUpdateListener extends Animator.Listener {
        void onAnimationFrame(float value);
    }

    private final SeekBarIndicator indicator;
    private OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiscreteSeekBar,
                R.attr.discreteSeekBarStyle, R.style.Widget_DiscreteSeekBar);
        int max = a.getInteger(R.styleable.DiscreteSeekBar_dsb_max, 100);
        setMax(max);
        setMin(a.getInteger(R.styleable.DiscreteSeekBar_dsb_min, 0));
        setProgress(a.getInteger(R.styleable.DiscreteSeekBar_dsb_value, 0));
        int thumbSize = a.getDimensionPixelSize(R.styleable.DiscreteSeekBar_dsb_thumbSize, 0);
        int separation = a.getDimensionPixelSize(R.styleable.DiscreteSeekBar_dsb_indicatorSeparation, 0);
        indicator = a.getBoolean(R.styleable.DiscreteSeekBar_dsb_indicatorPopupEnabled, true) && !isInEditMode()
                ? new SeekBarIndicator(context, attrs, R.attr.discreteSeekBarStyle, String.valueOf(max), thumbSize,
                separation + thumbSize) : null;
        a.recycle();
        // A later call to setOnSeekBarChangeListener replaces this listener, so the bubble and the
        // OnProgressChangeListener stop hearing; the real DiscreteSeekBar has no such method.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (indicator != null) {
                    indicator.setValue(String.valueOf(progress));
                    indicator.updatePosition(thumbBounds().centerX());
                }
                if (listener != null) listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (indicator != null) {
                    indicator.setValue(String.valueOf(getProgress()));
                    indicator.show(DiscreteSeekBar.this, thumbBounds());
                }
                if (listener != null) listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (indicator != null) indicator.startAnimation();
                if (listener != null) listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    /** The thumb's bounds in this view's coordinates. */
    private Rect thumbBounds() {
        Rect bounds = new Rect(getThumb().getBounds());
        bounds.offset(getPaddingLeft() - getThumbOffset(), getPaddingTop());
        return bounds;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicator != null) indicator.dismiss();
        super.onDetachedFromWindow();
    }
}
