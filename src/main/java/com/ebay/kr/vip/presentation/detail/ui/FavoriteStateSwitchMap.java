/*
 * Builds a table from FavoriteState ordinal to switch case once at class load: ON maps to 1,
 * ON_WITHOUT_ANIMATION to 2, OFF to 3, and any other constant to 0.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import com.ebay.kr.vip.data.FavoriteState;

/* Maps FavoriteState ordinals to the case numbers used by switch statements. */
public abstract class FavoriteStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FavoriteState.values().length];
        try {
            mapping[FavoriteState.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FavoriteState.ON_WITHOUT_ANIMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FavoriteState.OFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
