/*
 * Draws a bubble-shaped marker behind a single-line text label and sizes itself around that label.
 * updateText measures the text and stores a square side in textSize, which onMeasure and onLayout
 * then use. The size therefore changes only through updateText, not through setValue. The
 * MarkerDrawable is drawn before the children and gets the padded content bounds. It reports back
 * through onShow and onHide, which reveal the text and pass the event on to a parent that is also
 * a MarkerDrawable.Listener. Attaching to a window starts the open animation, and detaching stops
 * it.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bilizs.app.R;

import app.anim.ViewCompatHelper;

import app.marker.MarkerDrawable;


/**
 * 自定义指示器
 */
public class BubbleIndicator extends ViewGroup implements MarkerDrawable.Listener {

    public int textSize;
    public TextView textView;
    public int separation;
    public MarkerDrawable thumb;

    public BubbleIndicator(Context context, AttributeSet attrs, int defStyleAttr, String maxValue, int thumbSize, int separation) {
        super(context, attrs, defStyleAttr);
        setVisibility(View.VISIBLE);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DiscreteSeekBar, R.attr.discreteSeekBarStyle, R.style.Widget_DiscreteSeekBar);
        // Twice 4 dp, rounded down: density 1.5 gives (int) 6.0 = 6, so 12 px. This is used for
        // the text's side padding, all four sides of this view and the marker's offset.
        int i = 2 * ((int) (4.0f * displayMetrics.density));
        int textAppearance = obtainStyledAttributes.getResourceId(6, R.style.Widget_DiscreteIndicatorTextAppearance);
        this.textView = new TextView(context);
        this.textView.setPadding(i, 0, i, 0);
        this.textView.setTextAppearance(context, textAppearance);
        this.textView.setGravity(17);
        this.textView.setText(maxValue);
        this.textView.setMaxLines(1);
        this.textView.setSingleLine(true);
        ViewCompatHelper.setTextDirection(this.textView, 5);

        // The label stays hidden until the marker reports onShow.
        this.textView.setVisibility(View.INVISIBLE);
        setPadding(i, i, i, i);
        // Replaces the text just set with the minus-prefixed form and fixes textSize from it.
        updateText(maxValue);
        this.separation = separation;
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(1);
        MarkerDrawable markerDrawable = new MarkerDrawable(colorStateList, thumbSize);
        this.thumb = markerDrawable;
        // With this view as the callback and verifyDrawable accepting the thumb, the drawable's
        // invalidations redraw this view while it animates.
        markerDrawable.setCallback(this);
        this.thumb.setMarkerListener(this);
        this.thumb.setPaddingOffset(i);
        // Elevation falls back to 8 dp when the style gives no value.
        ViewCompat.setElevation(this, obtainStyledAttributes.getDimension(2, displayMetrics.density * 8.0f));
        ViewCompatHelper.setMarkerOutline(this, this.thumb);
        // The TypedArray cannot be read after recycle, so every attribute is fetched before this
        // line.
        obtainStyledAttributes.recycle();
    }

    public void updateText(String text) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.textView.setText("-" + text);
        // The screen size is the upper bound for measuring. The larger of the measured width and
        // height then becomes the side of a square, so 80×40 gives 80.
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, MeasureSpec.AT_MOST);
        int makeMeasureSpec2 = MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, MeasureSpec.AT_MOST);
        this.textView.measure(makeMeasureSpec, makeMeasureSpec2);
        this.textSize = Math.max(this.textView.getMeasuredWidth(), this.textView.getMeasuredHeight());
        // addView throws if the child already has a parent, so the text is removed first and then
        // re-added with the new square size.
        removeView(textView);
        addView(this.textView, new FrameLayout.LayoutParams(this.textSize, this.textSize, Gravity.TOP | Gravity.LEFT));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The marker is drawn first so the text appears on top of it.
        this.thumb.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int paddingLeft = (this.textSize + getPaddingLeft()) + getPaddingRight();
        int paddingTop = (this.textSize + getPaddingTop()) + getPaddingBottom();
        int i = this.textSize;
        // Height adds about 0.41 of textSize, halved, plus separation below the square. With
        // textSize 100 and 16 px padding, width is 132 and height is about 132 + 20 + separation.
        setMeasuredDimension(paddingLeft, paddingTop + ((int) (i * 1.41f - i)) / 2 + this.separation);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        left = getPaddingLeft();
        right = getPaddingTop();
        top = getWidth() - getPaddingRight();
        bottom = getHeight() - getPaddingBottom();
        TextView textView = this.textView;
        int i = this.textSize;
        // The text takes a textSize square at the padded top-left corner, and the thumb gets the
        // whole padded area. Here right holds the top padding and top holds the right edge.
        textView.layout(left, right, left + i, right + i);
        this.thumb.setBounds(left, right, top, bottom);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // The thumb's invalidate and scheduling callbacks only reach this view when this returns
        // true for it.
        return who == this.thumb || super.verifyDrawable(who);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startThumbAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.thumb.stop();
    }

    public void setValue(CharSequence value) {
        // No re-measure happens here, so the box keeps the size from the last updateText.
        this.textView.setText(value);
    }

    public CharSequence getValue() {
        return this.textView.getText();
    }

    public void startThumbAnimation() {
        // Any running marker animation is stopped before the open animation starts again.
        this.thumb.stop();
        this.thumb.animateOpen();
    }

    public void hideIndicatorAnimated() {
        this.thumb.stop();
        // The text is hidden at once, and the marker then animates closed.
        this.textView.setVisibility(View.INVISIBLE);
        this.thumb.animateClose();
    }

    @Override
    public void onShow() {
        // 0 is View.VISIBLE. The text appears once the marker is open, and the event is forwarded
        // to a listening parent such as IndicatorContainer.
        this.textView.setVisibility(0);
        if (getParent() instanceof MarkerDrawable.Listener) {
            ((MarkerDrawable.Listener) getParent()).onShow();
        }
    }

    @Override
    public void onHide() {
        if (getParent() instanceof MarkerDrawable.Listener) {
            ((MarkerDrawable.Listener) getParent()).onHide();
        }
    }
}
