/*
 * Maps PromotionType ordinals to switch labels: IMAGE to 1, VIDEO to 2 and NONE to 3, with 0 for
 * any other constant. Each entry is set in its own try block, so one constant missing at runtime
 * does not stop the others from being set.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import com.ebay.kr.main.domain.home.content.section.data.PromotionType;

public abstract class PromotionTypeSwitchMap {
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
        try {
            iArr[PromotionType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
