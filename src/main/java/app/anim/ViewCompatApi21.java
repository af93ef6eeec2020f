/*
 * Calls View and Drawable APIs from Android 5.0 (API 21) directly, marked with TargetApi so the
 * build accepts them; ViewCompatHelper forwards each of its calls here.
 */
package app.anim;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.TextView;

import app.marker.MarkerDrawable;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ViewCompatApi21 {
    public ViewCompatApi21() {
    }
    
    public static void setMarkerOutline(View marker, final MarkerDrawable markerDrawable){
        // The provider reads the marker drawable's path each time the outline is requested, so
        // shadows and clipping follow its current shape; the path must be convex for
        // setConvexPath.
        marker.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setConvexPath(markerDrawable.getOutlinePath());
            }
        });
    }
    
    public static Drawable createRipple(ColorStateList color) {
        // With no content and no mask, RippleDrawable draws an unbounded ripple in the given
        // color.
        return new RippleDrawable(color, null, null);
    }
    
    public static void setBackgroundCompat(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
    
    public static void setTextDirection(TextView number, int direction) {
        number.setTextDirection(direction);
    }
    
    /**
     * Walks up the ancestors and returns true at the first ViewGroup that delays pressed state; it
     * stops with false at null or at the first parent that is not a ViewGroup, such as the view
     * root.
     */
    public static boolean shouldDelayChildPressedState2(ViewParent parent) {
        while(parent != null && parent instanceof ViewGroup) {
            if(((ViewGroup)parent).shouldDelayChildPressedState()) {
                return true;
            }
            
            parent = parent.getParent();
        }
        
        return false;
    }
    
    public static boolean isHardwareAccelerated(View view) {
        return view.isHardwareAccelerated();
    }
    
}
