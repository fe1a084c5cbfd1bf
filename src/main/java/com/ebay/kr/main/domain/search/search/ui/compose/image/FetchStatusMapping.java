/*
 * Maps each FetchStatus constant to a fixed case number through a table indexed by ordinal:
 * SUCCESS gets 1, FAILED gets 2 and every other constant 0. A constant missing at runtime is
 * skipped rather than failing class loading.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image;

import com.ebay.kr.mage.arch.event.FetchStatus;

public abstract class FetchStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FetchStatus.values().length];
        try {
            mapping[FetchStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FetchStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
