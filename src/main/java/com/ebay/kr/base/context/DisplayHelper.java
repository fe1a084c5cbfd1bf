package com.ebay.kr.base.context;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen measures of the device: dp to pixel conversion and the screen size in pixels.
 */
public class DisplayHelper implements Component {
    /** Screens narrower than this many dp count as small. */
    private static final int SMALL_SCREEN_WIDTH_DP = 360;

    private DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    @Override
    public void initialize() {
        // The metrics are read on each call, so a change of the display size is seen at once.
    }

    /** Converts dp to pixels, rounding to the nearest pixel (8dp at density 2.75 gives 22px). */
    public int dpToPx(float dp) {
        return Math.round(dp * metrics().density);
    }

    /** A size in dp (the popup sizes the pages ask for) in pixels, as {@link #dpToPx(float)}. */
    public int scale(int dp) {
        return dpToPx(dp);
    }

    /** The screen size in pixels: {width, height}. */
    public int[] getScreenSize() {
        DisplayMetrics metrics = metrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public boolean isSmallScreen() {
        DisplayMetrics metrics = metrics();
        return metrics.widthPixels / metrics.density < SMALL_SCREEN_WIDTH_DP;
    }
}
