/*
 * Tints a surface color according to elevation by blending a theme overlay color and, optionally,
 * a faint accent color over it. Settings come either from theme attributes and screen density or
 * from explicit values, and all are final after construction. compositeSurfaceOverlay and
 * compositeOverlayIfNeeded first check the enabled flag and a surface-color match. They then call
 * compositeOverlay, which asks calculateOverlayAlpha for the blend strength and layers the colors.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.bilizs.app.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * 根据海拔（z 位置）在表面颜色上叠加配置的覆盖色和强调色。
 */
public class ElevationOverlay {

    /** 强调色叠加时使用的透明度（0-255）。 */
    public static final int ACCENT_ALPHA = (int) (.02f * 255);
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    /**
     * 从主题属性 elevationOverlayEnabled、elevationOverlayColor、elevationOverlayAccentColor、
     * colorSurface 以及屏幕密度创建实例。
     */
    public ElevationOverlay(@NonNull Context context) {
        // Missing theme attributes fall back to false and color 0, so compositeOverlayIfNeeded
        // returns colors unchanged and no accent layer is ever added.
        this(
                MaterialAttributes.resolveBoolean(
                        context, R.attr.elevationOverlayEnabled, false),
                MaterialColors.getColor(
                        context, R.attr.elevationOverlayColor, 0),
                MaterialColors.getColor(
                        context, R.attr.elevationOverlayAccentColor, 0),
                MaterialColors.getColor(context, R.attr.colorSurface, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlay(
            boolean elevationOverlayEnabled,
            @ColorInt int elevationOverlayColor,
            @ColorInt int elevationOverlayAccentColor,
            @ColorInt int surfaceColor,
            float displayDensity) {
        this.elevationOverlayEnabled = elevationOverlayEnabled;
        this.elevationOverlayColor = elevationOverlayColor;
        this.elevationOverlayAccentColor = elevationOverlayAccentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = displayDensity;
    }

    /**
     * 对配置的表面颜色按需叠加海拔覆盖层。
     *
     * @param elevationDp 海拔
     * @return 叠加后的颜色
     */
    @ColorInt
    public int compositeSurfaceOverlay(float elevationDp) {
        return compositeOverlayIfNeeded(surfaceColor, elevationDp);
    }

    /**
     * 仅当启用了海拔覆盖且背景色（忽略透明度）等于配置的表面颜色时叠加覆盖层，否则原样返回背景色。
     *
     * @param backgroundColor 背景色
     * @param elevationDp 海拔
     * @return 叠加后的颜色或原背景色
     */
    @ColorInt
    public int compositeOverlayIfNeeded(
            @ColorInt int backgroundColor, float elevationDp) {
        // Both conditions are required; when the overlay is disabled or the background is not the
        // surface color, the background passes through unchanged.
        if (elevationOverlayEnabled && isSurfaceColor(backgroundColor)) {
            return compositeOverlay(backgroundColor, elevationDp);
        }
        return backgroundColor;
    }

    /**
     * 返回在给定颜色上按海拔叠加覆盖色和强调色后的颜色，保留原颜色的透明度。
     *
     * @param movingSurfaceColor 被叠加的颜色
     * @param elevationDp 海拔
     * @return 叠加后的颜色
     */
    @ColorInt
    public int compositeOverlay(
            @ColorInt int movingSurfaceColor, float elevationDp) {
        float elevationOverlayAlphaFraction = calculateOverlayAlpha(elevationDp);
        // The input alpha is saved here and reapplied at the end, so the blend works on an opaque
        // copy while the caller's transparency is kept.
        int alpha = Color.alpha(movingSurfaceColor);

        int backgroundColorOpaque = ColorUtils.setAlphaComponent(movingSurfaceColor, 255);
        int compositeColor =
                MaterialColors.layer(
                        backgroundColorOpaque, elevationOverlayColor, elevationOverlayAlphaFraction);

        // Skipped at zero blend strength, which covers non-positive elevation or density, and when
        // the accent color is 0, the constructor's default for an unset attribute.
        if (elevationOverlayAlphaFraction > 0 && elevationOverlayAccentColor != 0) {
            // 再叠加一层低透明度的强调色
            int tintColor = ColorUtils.setAlphaComponent(elevationOverlayAccentColor, ACCENT_ALPHA);
            compositeColor = MaterialColors.layer(compositeColor, tintColor);
        }

        return ColorUtils.setAlphaComponent(compositeColor, alpha);
    }

    /**
     * 计算给定海拔下覆盖层的透明度比例（0 到 1）；屏幕密度或海拔不大于 0 时返回 0。
     */
    public float calculateOverlayAlpha(float elevationDp) {
        if (displayDensity <= 0 || elevationDp <= 0) {
            return 0;
        }

        // f(x) = (4.5 * ln(x + 1) + 2) / 100，其中 x = elevationDp / displayDensity，结果最大为 1
        float alphaFraction = ((4.5f * (float) Math.log1p(elevationDp / displayDensity) + 2) / 100f);
        // The cap only matters once ln(x + 1) reaches about 21.8, far beyond ordinary elevations.
        return Math.min(alphaFraction, 1.0f);
    }

    public boolean isElevationOverlayEnabled() {
        return elevationOverlayEnabled;
    }

    public final boolean isSurfaceColor(@ColorInt int color) {
        // Only the input's alpha is replaced, so a surfaceColor that is not fully opaque can never
        // compare equal.
        return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
    }
}
