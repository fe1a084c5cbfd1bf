package utils;

import android.content.Context;

/**
 * The app's display helpers that the page indicator views call: dp to pixels by the context's
 * display density.
 */
public final class GMKTFunction {
    private GMKTFunction() {
    }

    /** The pixels of dp on the context's display (dp times the density). */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
