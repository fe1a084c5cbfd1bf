/*
 * Maps PromotionType ordinals to switch labels, IMAGE to 1 and VIDEO to 2. Any other constant
 * keeps 0, and a constant missing at runtime is skipped by catching NoSuchFieldError.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import com.ebay.kr.main.domain.home.content.section.data.PromotionType;

public abstract class PromotionTypeImageVideoSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PromotionType.values().length];
        try {
            iArr[PromotionType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PromotionType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
