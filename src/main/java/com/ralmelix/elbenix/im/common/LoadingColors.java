/*
 * Holds the loading colour, built from a fixed colour value, and a drawable resource id for an
 * icon.
 */
package com.ralmelix.elbenix.im.common;

public abstract class LoadingColors {
    public static final long loadingColor = androidx.compose.ui.graphics.ColorKt.Color(4285053951L);
    public static final int iconRes;

    static {
        iconRes = 2131231576;
    }
}
