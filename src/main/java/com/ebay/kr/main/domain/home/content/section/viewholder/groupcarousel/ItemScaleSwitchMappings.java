/*
 * Maps enum constants to small case numbers, built once when the class loads, so switch statements
 * can branch on ordinals. Ordinals without a case stay 0; a constant missing at run time raises
 * NoSuchFieldError, which is caught and leaves that entry 0.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import com.ralmelix.gds.component.common.ItemScaleType;

public abstract class ItemScaleSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Only LARGE gets a case, so every other scale type maps to 0.
        int[] scaleMapping = new int[ItemScaleType.values().length];
        try {
            scaleMapping[ItemScaleType.LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = scaleMapping;
        // Sized by the enum's value count, so every ordinal is a valid index; FULL_WIDTH,
        // HALF_WIDTH and FIXED_WIDTH map to 1, 2 and 3.
        int[] widthMapping = new int[GroupItemCarouselItemCardViewHolder.ItemCardWidthBySize.values().length];
        try {
            widthMapping[GroupItemCarouselItemCardViewHolder.ItemCardWidthBySize.FULL_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            widthMapping[GroupItemCarouselItemCardViewHolder.ItemCardWidthBySize.HALF_WIDTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            widthMapping[GroupItemCarouselItemCardViewHolder.ItemCardWidthBySize.FIXED_WIDTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = widthMapping;
    }
}
