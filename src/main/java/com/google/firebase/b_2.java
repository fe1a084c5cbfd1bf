package com.google.firebase;

import android.content.res.Resources;

/**
 * A shrunk helper class of the project (its static helpers merged under a library package), written
 * out with the members its callers use: i, a size in dp as pixels of the screen's density (the
 * bindings' sizes and margins), and s, a text that may be missing as a non-null one.
 */
public final class b_2 {
    private b_2() {
    }

    /** dp as pixels: 20 on a 3x screen gives 60. */
    public static float i(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The text, or "" when there is none. */
    public static String s(String text) {
        return text != null ? text : "";
    }
}
