/*
 * Builds the same ordinal table as FetchStatusSwitchMap: LOADING 1, SUCCESS 2, FAILED 3, and 0 for
 * any other FetchStatus.
 */
package com.ebay.kr.mage.compose.arch.compose;

import com.ebay.kr.mage.arch.event.FetchStatus;

public abstract class FetchStatusSwitchMapAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FetchStatus.values().length];
        // A missing constant only leaves its slot at 0, because NoSuchFieldError is swallowed for
        // each entry.
        try {
            mapping[FetchStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FetchStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FetchStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
