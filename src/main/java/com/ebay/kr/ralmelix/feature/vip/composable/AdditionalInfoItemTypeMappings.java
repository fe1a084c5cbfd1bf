/*
 * Builds, once during static initialisation, a lookup table from each AdditionalInfoItemType
 * constant's ordinal to a fixed branch number from 1 to 8. A switch over the enum can then index
 * this table with a constant's ordinal and branch on the stored integer, which does not change if
 * the enum's declaration order does.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import com.ebay.kr.ralmelix.feature.vip.data.AdditionalInfoItemInfo;

// Maps AdditionalInfoItemType ordinals to switch branch numbers.
public abstract class AdditionalInfoItemTypeMappings {
    /**
     * Indexed by ordinal; a value of 0 means no branch was assigned to that constant.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's current constant count, so every ordinal is a valid index; any slot
        // not assigned below keeps Java's default 0.
        int[] mapping = new int[AdditionalInfoItemInfo.AdditionalInfoItemType.values().length];
        // Each assignment has its own try so that a constant absent from the enum at runtime
        // raises NoSuchFieldError for that line alone, leaving its slot 0 while the remaining
        // slots are still filled.
        try {
            mapping[AdditionalInfoItemInfo.AdditionalInfoItemType.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdditionalInfoItemInfo.AdditionalInfoItemType.CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdditionalInfoItemInfo.AdditionalInfoItemType.DIVIDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdditionalInfoItemInfo.AdditionalInfoItemType.DETAIL_TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdditionalInfoItemInfo.AdditionalInfoItemType.DETAIL_IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdditionalInfoItemInfo.AdditionalInfoItemType.INFO_BOX.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdditionalInfoItemInfo.AdditionalInfoItemType.MORE_LANDING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdditionalInfoItemInfo.AdditionalInfoItemType.BUTTON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every slot has been attempted, so readers never see a partly
        // filled table.
        $EnumSwitchMapping$0 = mapping;
    }
}
