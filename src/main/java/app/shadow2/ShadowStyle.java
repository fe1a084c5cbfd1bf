/*
 * Reads shadow settings from a Context once and uses them to derive a shadow color for a surface
 * color at a given elevation. The constructor reads a flag and three integers through b_2.o and
 * b_2.g with fixed ids and defaults of false or 0, plus the display density.
 * shadowColorForElevation then combines these values.
 */
package app.shadow2;

import graphics.ColorUtils;

import android.content.Context;
import android.graphics.Color;

import com.taobao.analysis.v3.b_2;

public final class ShadowStyle {
    public final  boolean enabled;

    public final int shadowBlur;

    public final int shadowColor;

    public final int spotColor;

    public final float density;

    /**
     * Math.round of 5.1000000000000005 yields 5, which becomes the alpha of shadowColor before it
     * is composited.
     */
    public static final int ROUNDED_DENSITY = (int) Math.round(5.1000000000000005);

    public ShadowStyle(Context context) {
        boolean enabled = b_2.o(context,
                2130969096, false);

        int shadowBlur = com.google.firebase.b_2.g(context,
                2130969095, 0);

        int shadowColor = com.google.firebase.b_2.g(context,
                2130969094, 0);

        int spotColor = com.google.firebase.b_2.g(context,
                2130968928, 0);

        float density = context.getResources()
                .getDisplayMetrics()
                .density;

        this.enabled = enabled;
        this.shadowBlur = shadowBlur;

        this.shadowColor = shadowColor;

        this.spotColor = spotColor;
        this.density = density;
    }

    /**
     * Worked case: elevation 4 at density 2 gives ln(3) ≈ 1.0986, so spotAlpha ≈ (2 + 4.944) / 100
     * ≈ 0.069.
     */
    public final int shadowColorForElevation(int surfaceColor, float elevation) {
        float dp = this.density;

        // Fraction is (2 + 4.5 * ln(1 + elevation / density)) percent, capped at 1; zero without elevation or density.
        float spotAlpha = (dp <= 0.0f || elevation <= 0.0f)
                ? 0.0f
                : Math.min((2f + 4.5f * (float) Math.log1p(elevation / dp)) / 100f, 1f);

        // The input alpha is set aside so that blending works on an opaque color, and the result
        // gets that alpha back at the end.
        int surfaceAlpha = Color.alpha(surfaceColor);

        int opaqueSurfaceColor = ColorUtils.setAlphaComponent(surfaceColor, 255);

        int shadowColor = com.google.firebase.b_2.q(opaqueSurfaceColor, spotAlpha, this.shadowBlur);

        // The overlay applies only when spotAlpha is positive and the configured shadowColor is
        // nonzero; otherwise the result of b_2.q is used unchanged.
        if (spotAlpha > 0f && this.shadowColor != 0) {
            int opaqueShadowColor = ColorUtils.setAlphaComponent(this.shadowColor, ROUNDED_DENSITY);
            
            shadowColor = ColorUtils.compositeColors(opaqueShadowColor, shadowColor);
        }

        return ColorUtils.setAlphaComponent(shadowColor, surfaceAlpha);
    }
}
