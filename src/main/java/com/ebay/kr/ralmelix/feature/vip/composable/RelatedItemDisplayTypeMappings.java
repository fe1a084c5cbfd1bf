/*
 * Builds a lookup array indexed by RelatedItemDisplayType ordinals: LIST gives 1, DIVIDED_2 gives
 * 2, DIVIDED_3 gives 3, and any other constant stays 0.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType;

public abstract class RelatedItemDisplayTypeMappings {

    public static final int[] $EnumSwitchMapping$0;

    // Maps enum ordinals to switch case numbers
    static {
        int[] mapping = new int[RelatedItemDisplayType.values().length];
        // Each NoSuchFieldError is caught on its own, so a constant missing at run time leaves
        // only its own slot at 0 and does not stop class initialization.
        try {
            mapping[RelatedItemDisplayType.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RelatedItemDisplayType.DIVIDED_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RelatedItemDisplayType.DIVIDED_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
