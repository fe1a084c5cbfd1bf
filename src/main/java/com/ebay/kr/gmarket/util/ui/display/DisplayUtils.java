package com.ebay.kr.gmarket.util.ui.display;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** The screen's size in pixels, as the Q&A form sizes its photo slots by it. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
