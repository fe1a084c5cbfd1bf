/*
 * Translates enum ordinals into small case numbers for switches on VipEvent and
 * RelatedItemDisplayType. IS_GROUP_OPEN maps to 1, and LIST, DIVIDED_1, DIVIDED_2 and DIVIDED_3
 * map to 1 through 4. Any other constant reads 0.
 */
package com.ebay.kr.vip.presentation.group.ui;

import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType;
import com.ebay.kr.vip.presentation.detail.data.VipEvent;

public abstract class GroupEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] eventMapping = new int[VipEvent.values().length];
        // NoSuchFieldError arises when the loaded enum lacks the constant; catching it leaves that
        // slot at 0, which falls to a switch's default branch.
        try {
            eventMapping[VipEvent.IS_GROUP_OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = eventMapping;
        int[] displayTypeMapping = new int[RelatedItemDisplayType.values().length];
        try {
            displayTypeMapping[RelatedItemDisplayType.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            displayTypeMapping[RelatedItemDisplayType.DIVIDED_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            displayTypeMapping[RelatedItemDisplayType.DIVIDED_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            displayTypeMapping[RelatedItemDisplayType.DIVIDED_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = displayTypeMapping;
    }
}
