package com.ralmelix.elbenix.im.common;

public abstract class CommonDefaults {
    public static final int defaultIndex;
    public static final long shadowColor;

    static {
        defaultIndex = 0;
        // Packed color value built once at class load and shared through shadowColor.
        shadowColor = androidx.compose.ui.graphics.C_2.c(167772160);
    }
}
