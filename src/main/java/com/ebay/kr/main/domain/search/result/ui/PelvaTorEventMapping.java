/*
 * Builds the lookup table that a switch over PelvaTorEvent uses to turn an enum constant into a
 * fixed case number. The table is filled once, when the class is first loaded.
 */
package com.ebay.kr.main.domain.search.result.ui;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;

public abstract class PelvaTorEventMapping {
    /**
     * Maps PelvaTorEvent ordinals to switch case numbers 1 to 11. Unmapped slots stay 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array has one slot per constant in the running enum and is indexed by ordinal. A
        // switch reads mapping[SHOW_SORT.ordinal()], gets 4, and jumps to case 4.
        int[] mapping = new int[PelvaTorEvent.values().length];
        try {
            // Each NoSuchFieldError is caught on its own, so a constant missing at runtime leaves
            // just its slot at 0 and class loading still succeeds.
            mapping[PelvaTorEvent.OPEN_FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.CLOSE_FILTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.POPUP_FILTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.SHOW_SORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.SHOW_SUB_SORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.OPEN_NEW_SRP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.UPDATE_HEADER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.OPEN_MINI_FILTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.HOLD_GNB.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.SCROLL_GNB.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PelvaTorEvent.SHOW_ERROR_TOAST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
