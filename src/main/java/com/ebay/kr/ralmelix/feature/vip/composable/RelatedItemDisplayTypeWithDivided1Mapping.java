/*
 * Same ordinal-to-case table as the other mapping, plus a fourth entry that maps DIVIDED_1 to 4,
 * with unlisted constants left at 0. Each assignment is guarded on its own, so a NoSuchFieldError
 * for one constant leaves only that slot at 0.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType;

public abstract class RelatedItemDisplayTypeWithDivided1Mapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RelatedItemDisplayType.values().length];
        try {
            mapping[RelatedItemDisplayType.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RelatedItemDisplayType.DIVIDED_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RelatedItemDisplayType.DIVIDED_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RelatedItemDisplayType.DIVIDED_1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
