/*
 * Holds shared defaults: an index of 0 and a shadow colour built from a fixed int colour value.
 */
package com.ralmelix.elbenix.im.common;

public abstract class CommonDefaults {
    public static final int defaultIndex;
    public static final long shadowColor;

    static {
        defaultIndex = 0;
        shadowColor = androidx.compose.ui.graphics.ColorKt.Color(167772160);
    }
}
