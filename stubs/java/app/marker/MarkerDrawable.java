// Stand-in for DiscreteSeekBar's internal MarkerDrawable (org.adw discreteSeekBar, not served by any registry):
// the bubble that grows from a thumb-sized circle into a tear drop, animated through the tree's app.anim.Animator.
package app.marker;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.anim.Animator;

public class MarkerDrawable extends Drawable implements DiscreteSeekBar.AnimationFrameUpdateListener {
    public interface Listener {
        void onShow();

        void onHide();
    }

    private static final int DURATION = 250;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int closedSize;
    private int paddingOffset;
    private float scale;
    private float target;
    private Animator animator;
    private Listener listener;

    public MarkerDrawable(ColorStateList color, int closedSize) {
        // Only the list's default colour is used. DiscreteSeekBar's MarkerDrawable instead blends
        // from the list's pressed-state colour to its default colour as the marker opens.
        paint.setColor(color == null ? 0xff009688 : color.getDefaultColor());
        this.closedSize = closedSize;
    }

    public void setMarkerListener(Listener listener) {
        this.listener = listener;
    }

    public void setPaddingOffset(int offset) {
        paddingOffset = offset;
    }

    public Path getOutlinePath() {
        return path;
    }

    public void animateOpen() {
        animateTo(1f);
    }

    public void animateClose() {
        animateTo(0f);
    }

    public void stop() {
        if (animator != null) animator.cancel();
    }

    private void animateTo(float end) {
        stop();
        target = end;
        animator = Animator.create(scale, end, this);
        animator.setDuration(DURATION);
        animator.start();
    }

    @Override
    public void onAnimationFrame(float value) {
        scale = value;
        computePath(getBounds());
        invalidateSelf();
        if (value == target && listener != null) {
            if (target == 1f) listener.onShow();
            else listener.onHide();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        computePath(bounds);
    }

    /** A rounded square turned 45 degrees: a circle of closedSize at the bottom when closed, the drop when open. */
    private void computePath(Rect bounds) {
        path.reset();
        float size = closedSize + (Math.min(bounds.width(), bounds.height()) - closedSize) * scale;
        float half = size / 2f;
        float corner = half * (1f - scale);
        path.addRoundRect(new RectF(bounds.left, bounds.top, bounds.left + size, bounds.top + size),
                new float[]{half, half, half, half, half, half, corner, corner}, Path.Direction.CCW);
        Matrix matrix = new Matrix();
        matrix.postRotate(-45, bounds.left + half, bounds.top + half);
        matrix.postTranslate((bounds.width() - size) / 2f, (bounds.bottom - size - paddingOffset) * (1f - scale));
        path.transform(matrix);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
