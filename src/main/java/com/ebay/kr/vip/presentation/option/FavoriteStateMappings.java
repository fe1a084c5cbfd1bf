package com.ebay.kr.vip.presentation.option;

import com.ebay.kr.vip.data.FavoriteState;

/**
 * Maps FavoriteState ordinals to the 1-based cases of the option sheet's favorite button update:
 * 1 shows the set state at once (no animation), 2 plays the favorite animation, 3 shows the unset
 * state. Entries left at 0 (PENDING) match no case.
 */
public abstract class FavoriteStateMappings {
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] favoriteStates = new int[FavoriteState.values().length];
        // Each catch lets the table still build when a constant is absent at run time; that
        // constant then stays unmapped.
        try {
            favoriteStates[FavoriteState.ON_WITHOUT_ANIMATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            favoriteStates[FavoriteState.ON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            favoriteStates[FavoriteState.OFF.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = favoriteStates;
    }
}
