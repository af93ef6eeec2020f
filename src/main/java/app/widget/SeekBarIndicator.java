/*
 * Shows a BubbleIndicator in its own panel window above a source view and moves it sideways to
 * follow a position. show measures the IndicatorContainer at full screen width and places the
 * window against the given bounds. It also records the source's window location and then adds the
 * window. updatePosition only shifts the bubble inside the window. The showing flag guards show,
 * updatePosition and dismiss. Hide events from the bubble pass through IndicatorContainer to the
 * optional listener, and the window is then dismissed.
 */
package app.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.anim.ViewCompatHelper;

import app.marker.MarkerDrawable;

/**
 * SeekBarIndicator
 */
public class SeekBarIndicator {

    public final WindowManager windowManager;
    public IndicatorContainer indicator;
    public MarkerDrawable.Listener listener;
    public boolean showing;
    /**
     * The source view's position in its window, filled by updateLayout at show time. setOffset
     * adds location[0] to turn an x relative to the source into a window x.
     */
    public int[] location = new int[2];
    /**
     * Screen width and height in pixels, used as the measuring limits.
     */
    public Point size = new Point();

    public static MarkerDrawable.Listener getListener(SeekBarIndicator seekBarIndicator) {
        return seekBarIndicator.listener;
    }

    public SeekBarIndicator(Context context, AttributeSet attrs, int defStyleAttr, String maxValue, int thumbSize, int separation) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.indicator = new IndicatorContainer(context, attrs, defStyleAttr, maxValue, thumbSize, separation);
    }

    public void showText(String text) {
        // The window's height was fixed from the old measurement, so the window is removed first;
        // the next show measures the new text size.
        dismiss();
        if (indicator != null) {
            BubbleIndicator bubbleIndicator = IndicatorContainer.getIndicatorView(indicator);
            bubbleIndicator.updateText(text);
        }
    }

    public void setListener(MarkerDrawable.Listener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show(final View source, Rect bounds) {
        // When the bubble is already in the window, only the open animation is replayed, and the
        // position is left unchanged.
        if (isShowing()) {
            IndicatorContainer.getIndicatorView(indicator).startThumbAnimation();
            return;
        }
        IBinder windowToken = source.getWindowToken();
        // A source that is not attached has no token, and then nothing is shown.
        if (windowToken != null) {
            WindowManager.LayoutParams layoutParams = createLayoutParams(windowToken);
            layoutParams.gravity = Gravity.TOP | Gravity.START;
            updateLayout(source, layoutParams, bounds.bottom);
            this.showing = true;
            // bounds.centerX is relative to the source; setOffset shifts it by the source's x in
            // the window.
            setOffset(bounds.centerX());
            addToWindow(layoutParams);
        }
    }

    public void updatePosition(int centerX) {
        // Ignored while hidden, because location is only filled in during show.
        if (!isShowing()) {
            return;
        }
        setOffset(centerX);
    }

    public void startAnimation() {
        // Closes the bubble. The window itself is removed when the hide event reaches
        // IndicatorContainer.onHide.
        IndicatorContainer.getIndicatorView(indicator).hideIndicatorAnimated();
    }

    public void dismiss() {
        if (isShowing()) {
            this.showing = false;
            try {
                // removeViewImmediate detaches the view synchronously, so it can be added again
                // right away.
                windowManager.removeViewImmediate(indicator);
            } finally {

            }
        }
    }

    public void setValue(CharSequence text) {
        IndicatorContainer.getIndicatorView(indicator).setValue(text);
    }

    /**
     * A full-width container, as tall as the bubble, that is the window's root view. The bubble
     * inside it moves sideways while the window stays in place.
     */
    public class IndicatorContainer extends FrameLayout implements MarkerDrawable.Listener {
        public int centerX;
        public BubbleIndicator indicatorView;

        public static BubbleIndicator getIndicatorView(IndicatorContainer indicatorContainer) {
            return indicatorContainer.indicatorView;
        }

        public IndicatorContainer(Context context, AttributeSet attrs, int defStyleAttr, String maxValue, int thumbSize, int separation) {
            super(context);
            indicatorView = new BubbleIndicator(context, attrs, defStyleAttr, maxValue, thumbSize, separation);
            addView(indicatorView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.LEFT));
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            int size = MeasureSpec.getSize(widthMeasureSpec);
            int size2 = indicatorView.getMeasuredHeight();

            // Width is taken from the spec, which measureIndicator sets to exactly the screen
            // width.
            setMeasuredDimension(size, size2);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int measuredWidth = indicatorView.getMeasuredWidth() / 2;
            top = centerX - measuredWidth;
            left = 0;
            // The bubble is centred on centerX with its top at 0. Here top holds the left edge.
            indicatorView.layout(top, left, top + indicatorView.getMeasuredWidth(), indicatorView.getMeasuredHeight());
        }

        public void setCenterX(int centerX) {
            this.centerX = centerX;
            int measuredWidth = indicatorView.getMeasuredWidth() / 2;
            // Example: with a bubble width of 132, centerX 300 and a current left of 200, the
            // target left is 234 and dx is 34. Offsetting the view avoids a full layout pass.
            int dx = (centerX - measuredWidth) - indicatorView.getLeft();
            indicatorView.offsetLeftAndRight(dx);
            if (!ViewCompatHelper.isHardwareAccelerated(IndicatorContainer.this)) {
                invalidate();
            }
        }

        @Override
        public void onHide() {
            if (getListener(SeekBarIndicator.this) != null) {
                SeekBarIndicator.getListener(SeekBarIndicator.this).onHide();
            }
            // After the outside listener is told, a finished close removes the window.
            SeekBarIndicator.this.dismiss();
        }

        @Override
        public void onShow() {
            if (getListener(SeekBarIndicator.this) != null) {
                getListener(SeekBarIndicator.this).onShow();
            }
        }
    }

    public final void measureIndicator() {
        // Exact screen width and at most the screen height, so the container spans the screen and
        // takes the bubble's height.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(this.size.x, View.MeasureSpec.EXACTLY);
        int measureSpec2 = View.MeasureSpec.makeMeasureSpec(this.size.y, View.MeasureSpec.AT_MOST);
        this.indicator.measure(measureSpec, measureSpec2);
    }

    public final void setOffset(int centerX) {
        this.indicator.setCenterX(this.location[0] + centerX);
    }

    public final void addToWindow(WindowManager.LayoutParams layoutParams) {
        this.windowManager.addView(this.indicator, layoutParams);
        IndicatorContainer.getIndicatorView(indicator).startThumbAnimation();
    }

    public final void updateLayout(View view, WindowManager.LayoutParams layoutParams, int offset) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        this.size.set(displayMetrics.widthPixels, displayMetrics.heightPixels);
        measureIndicator();
        int measuredHeight = this.indicator.getMeasuredHeight();
        int paddingBottom = IndicatorContainer.getIndicatorView(indicator).getPaddingBottom();
        view.getLocationInWindow(this.location);
        layoutParams.x = 0;
        // Puts the window's bottom at the source's top plus offset plus the bubble's bottom
        // padding. For example, source y 500, height 150, offset 60 and padding 16 give y 426, so
        // the bottom is at 576.
        layoutParams.y = (this.location[1] - measuredHeight) + offset + paddingBottom;
        // x is 0 and the width spans the screen, so setCenterX handles horizontal placement.
        layoutParams.width = this.size.x;
        layoutParams.height = measuredHeight;
    }

    public final WindowManager.LayoutParams createLayoutParams(IBinder iBinder) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        // updateLayout replaces both sizes before the window is added.
        layoutParams.width = -1;
        layoutParams.height = -1;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = adjustFlags(layoutParams.flags);
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.token = iBinder;
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // The hash code keeps the title distinct for each indicator instance.
        layoutParams.setTitle("DiscreteSeekBar Indicator:" + Integer.toHexString(hashCode()));
        return layoutParams;
    }

    public final int adjustFlags(int flags) {
        // Clears a fixed set of bits and sets others. It then adds the not-focusable,
        // not-touchable and no-limits flags, so touches reach the windows beneath and the panel
        // may extend past the screen edges.
        int i = flags & ~0x68218;
        i |= 0x8000;
        return i | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }
}
