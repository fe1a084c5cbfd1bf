/*
 * Shared cubic Bézier ease-in-out curve with control points (0.42, 0) and (0.58, 1).
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class DynamicFilterEasing {
    public static final CubicBezierEasing EASE_IN_OUT = new CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f);
}
