/*
 * Builds a table once, at class load, from a RelatedItemDisplayType ordinal to a case number: LIST
 * maps to 1, DIVIDED_2 to 2 and DIVIDED_3 to 3, and any other constant stays 0.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType;

public abstract class RelatedItemDisplayTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RelatedItemDisplayType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught so the table still
        // builds, with that slot left at 0.
        try {
            mapping[RelatedItemDisplayType.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RelatedItemDisplayType.DIVIDED_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RelatedItemDisplayType.DIVIDED_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
