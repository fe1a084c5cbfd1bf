package com.ebay.kr.main.domain.search.filter.ui;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;

/** Maps {@link PelvaTorEvent} ordinals to switch labels. */
public abstract class PelvaTorEventOrdinalMap {
    /**
     * Indexed by PelvaTorEvent ordinal: UPDATE_MINI_FILTER maps to 1, CLOSE_SORT to 2,
     * MINI_FILTER_UPDATE_STATUS to 3, and every other constant stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PelvaTorEvent.values().length];
        // If a constant is absent at run time, NoSuchFieldError is caught and that slot stays 0.
        try {
            mapping[PelvaTorEvent.UPDATE_MINI_FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.CLOSE_SORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.MINI_FILTER_UPDATE_STATUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
