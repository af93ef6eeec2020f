/*
 * Color helpers: a luminance-weighted darkness score and a light test built on it, an
 * alpha-weighted blend of two colors, lookup of a theme attribute as a color with a fallback, and
 * a wheel of hues at fixed saturation and brightness.
 */
package app.drawable;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class ColorUtils2 {
    
    public static boolean isLight(@ColorInt int color) {
        // A color counts as light when its darkness is below 0.4; e.g. mid gray (128,128,128)
        // scores about 0.498, so it is not light.
        return calculateDarkness(color) < 0.4;
    }
    
    public static double calculateDarkness(@ColorInt int color) {
        if (color == Color.BLACK) return 1;
        // TRANSPARENT has zero RGB channels and would otherwise score 1 like black, so it is
        // mapped to 0 here; for every other color, alpha is ignored.
        if (color == Color.WHITE || color == Color.TRANSPARENT) return 0;

        double r = Color.red(color) * 0.259;
        double g = Color.green(color) * 0.667;
        double b = Color.blue(color) * 0.074;
        // The weights sum to 1, so the result stays between 0 and 1; e.g. pure green gives 1 -
        // 0.667 = 0.333, which counts as light.
        return 1 - (r + g + b) / 255;
    }

    @ColorInt
    public static int blendColors(@ColorInt int color1, @ColorInt int color2) {
        // color1's alpha sets the mix: 255 returns color1's RGB, 0 returns color2's, and 128
        // weights color1 about 0.502. Channels are truncated, and the result is always opaque.
        float color2Weight = Color.alpha(color1) / 255f;
        int r = (int) (Color.red(color1) * color2Weight + Color.red(color2) * (1 - color2Weight));
        int g = (int) (Color.green(color1) * color2Weight + Color.green(color2) * (1 - color2Weight));
        int b = (int) (Color.blue(color1) * color2Weight + Color.blue(color2) * (1 - color2Weight));
        return Color.rgb(r, g, b);
    }
    
    @ColorInt
    public static int resolveThemeColor(Context context, @AttrRes int attr, @ColorInt int fallbackColor) {
	    TypedValue value = new TypedValue();
	    try {
		    context.getTheme().resolveAttribute(attr, value, true);
		    // A resourceId of 0 means the attribute held an inline value; if data is still 0,
		    // whether because nothing resolved or because the value is 0, the fallback is used.
		    if (value.resourceId == 0) {
			    return value.data == 0 ? fallbackColor : value.data;
		    }
		    return ContextCompat.getColor(context, value.resourceId);
	    } catch (Exception e) {
		    return fallbackColor;
	    }
    }
    
    @ColorInt
    public static int resolveThemeColorRes(Context context, @AttrRes int attr, @ColorRes int fallbackColorRes) {
	    TypedValue value = new TypedValue();
	    try {
		    context.getTheme().resolveAttribute(attr, value, true);
		    if (value.resourceId == 0) {
			    // Same as resolveThemeColor, but the fallback is a color resource that is resolved
			    // only when it is needed.
			    return value.data == 0 ? ContextCompat.getColor(context, fallbackColorRes) : value.data;
		    }
		    return ContextCompat.getColor(context, value.resourceId);
	    } catch (Exception e) {
		    // The fallback is resolved here as well, so an invalid fallback id still throws from
		    // this branch.
		    return ContextCompat.getColor(context, fallbackColorRes);
	    }
    }

    public static int[] createHueColors(float saturation, float brightness) {
        int[] colors = new int[13];
        // Thirteen entries for hues 0 through 360 in steps of 30; the last repeats the first,
        // since 360 equals 0, closing the circle.
        for (int i = 0; i <= 12; i++) {
            colors[i] = Color.HSVToColor(new float[] {i * 30, saturation, brightness});
        }
        return colors;
    }
}
