/*
 * Static table, indexed by LMOType ordinal, giving CouponDiscount 1, CardDiscount 2 and any other
 * constant 0.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common;

import com.ebay.kr.main.domain.home.content.section.data.LMOType;

public abstract class LMOTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LMOType.values().length];
        // Each entry is in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only that slot at 0.
        try {
            mapping[LMOType.CouponDiscount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LMOType.CardDiscount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
