/*
 * Maps each DotLoadingPalette ordinal to a 1-based case number: Blue 1, Bot 2; others stay 0. A
 * NoSuchFieldError for an absent constant leaves its slot at 0.
 */
package com.ralmelix.elbenix.im.common;

public abstract class DotLoadingPaletteMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DotLoadingPalette.values().length];
        try {
            mapping[DotLoadingPalette.Blue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DotLoadingPalette.Bot.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
