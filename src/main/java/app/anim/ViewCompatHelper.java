/*
 * Static entry points for view and drawable effects: most calls forward to ViewCompatApi21, while
 * setRippleColor and setHotspotBounds act on the drawable here, so callers use this class instead
 * of the API 21 class.
 */
package app.anim;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import app.marker.MarkerDrawable;

public class ViewCompatHelper {
    
    public static void setMarkerOutline(View indicator, MarkerDrawable drawable) {
        ViewCompatApi21.setMarkerOutline(indicator, drawable);
    }
    
    public static Drawable createRipple(ColorStateList color) {
        return ViewCompatApi21.createRipple(color);
    }
    
    /**
     * The drawable must be a RippleDrawable, as returned by createRipple, or the cast throws
     * ClassCastException.
     */
    public static void setRippleColor(@NonNull Drawable drawable, ColorStateList color) {
        ((RippleDrawable) drawable).setColor(color);
    }
    
    /**
     * Insets the hotspot by one eighth of the width on every side, vertical sides included; for
     * example, bounds 0,0,80,80 give p = 10 and a hotspot of 10,10,70,70, so the ripple stays
     * inside the touched area.
     */
    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        int p = (right - left) / 8;
        int l = left + p;
        int t = top + p;
        int r = right - p;
        int b = bottom - p;
        DrawableCompat.setHotspotBounds(drawable, l, t, r, b);
    }
    
    public static void setBackgroundCompat(View view, Drawable drawable) {
        ViewCompatApi21.setBackgroundCompat(view, drawable);
    }
    
    public static void setTextDirection(TextView number, int direction) {
        ViewCompatApi21.setTextDirection(number, direction);
    }
    
    /**
     * Returns true if any ViewGroup ancestor delays child pressed state.
     */
    public static boolean shouldDelayChildPressedState(ViewParent parent) {
        return ViewCompatApi21.shouldDelayChildPressedState2(parent);
    }
    
    public static boolean isHardwareAccelerated(View view) {
        return ViewCompatApi21.isHardwareAccelerated(view);
    }
    
}
