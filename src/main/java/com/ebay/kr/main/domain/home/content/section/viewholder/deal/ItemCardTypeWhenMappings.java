package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import com.ebay.kr.main.domain.home.content.section.data.ItemCardType;

/**
 * Maps each ItemCardType ordinal to a switch case number. SyroTro is case 1 and all others
 * stay 0.
 */
public abstract class ItemCardTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ItemCardType.values().length];
        try {
            mapping[ItemCardType.SyroTro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
