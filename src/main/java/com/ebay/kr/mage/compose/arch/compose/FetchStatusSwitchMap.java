/*
 * Builds a table indexed by FetchStatus ordinal that gives LOADING 1, SUCCESS 2 and FAILED 3,
 * leaving any other constant at 0.
 */
package com.ebay.kr.mage.compose.arch.compose;

import com.ebay.kr.mage.arch.event.FetchStatus;

public abstract class FetchStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FetchStatus.values().length];
        // Each store is guarded, so a constant that is absent leaves its slot at 0 instead of
        // failing class setup.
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
