/*
 * A ClipDrawable that reveals its wrapped drawable horizontally from the start edge, drawn only as
 * a thin strip centered vertically in its bounds.
 */
package app.widget.drawable;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import app.core.DisplayUtils;

public class CenteredClipDrawable extends ClipDrawable {
    
    public Rect clipBounds;
    /**
     * The strip height in pixels, equal to 2 dp.
     */
    public float lineThickness;
    
    public CenteredClipDrawable(Drawable drawable) {
        super(drawable, Gravity.START, ClipDrawable.HORIZONTAL);
        lineThickness = DisplayUtils.dpToPixels(2.0f);
    }
    
    @Override
    public int getOpacity() {
        // Reported as translucent, so views do not treat the drawable as covering everything
        // behind it.
        return PixelFormat.TRANSLUCENT;
    }
    
    @Override
    public void draw(Canvas canvas) {
        // The strip is computed only on the first draw and kept afterwards. For example, bounds
        // 0,0,200,40 with a 6 px thickness give a strip of 0,17,200,23. Calling setBounds with the
        // strip makes super.draw clip and draw inside it.
        if(clipBounds == null) {
            Rect bounds = getBounds();
            setBounds(clipBounds = new Rect(bounds.left, (int) (bounds.centerY() - lineThickness/2.0f),
                                            bounds.right, (int) (bounds.centerY() + lineThickness/2.0f)));
        }
        super.draw(canvas);
    }
    
}
