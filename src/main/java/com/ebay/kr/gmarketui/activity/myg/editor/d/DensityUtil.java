package com.ebay.kr.gmarketui.activity.myg.editor.d;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dp to pixels with the context's display metrics.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
