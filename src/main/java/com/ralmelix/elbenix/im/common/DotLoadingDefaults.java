/*
 * Holds a dot size of 48 and a cubic Bezier easing with control points (0.333, 0) and (0.667, 1),
 * which eases in and out symmetrically.
 */
package com.ralmelix.elbenix.im.common;

public abstract class DotLoadingDefaults {

    public static final float dotSize;

    public static final androidx.compose.animation.core.CubicBezierEasing easing;

    static {
        dotSize = 48;
        easing = new androidx.compose.animation.core.CubicBezierEasing(0.333f, 0.0f, 0.667f, 1.0f);
    }
}
