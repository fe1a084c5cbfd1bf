/*
 * Lookup tables from enum ordinals to small case numbers, built once when the class loads. The
 * first table maps two stock events to 1 and 2, and the second maps three favorite states to 1
 * through 3. Any constant not listed keeps 0 in its slot.
 */
package com.ebay.kr.vip.presentation.option.viewmodels;

import com.ebay.kr.vip.data.FavoriteState;
import com.ebay.kr.vip.presentation.option.events.StockEvent;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] stockEvents = new int[StockEvent.values().length];
        // If a named constant is absent when this runs, NoSuchFieldError is swallowed, so class
        // loading goes on and that slot stays 0.
        try {
            stockEvents[StockEvent.ALREADY_ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stockEvents[StockEvent.QUANTITY_LIMIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = stockEvents;
        int[] favoriteStates = new int[FavoriteState.values().length];
        try {
            favoriteStates[FavoriteState.ON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            favoriteStates[FavoriteState.ON_WITHOUT_ANIMATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            favoriteStates[FavoriteState.OFF.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = favoriteStates;
    }
}
