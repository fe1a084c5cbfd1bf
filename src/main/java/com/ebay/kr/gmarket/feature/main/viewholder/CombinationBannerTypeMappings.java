/*
 * Maps each CombinationBannerType ordinal to a switch index: FullVideo to 1, FullImage to 2, and
 * any other constant to 0. The NoSuchFieldError catches let the table still build if a constant is
 * absent at run time.
 */
package com.ebay.kr.gmarket.feature.main.viewholder;

public abstract class CombinationBannerTypeMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CombinationBannerType.values().length];
        try {
            mapping[CombinationBannerType.FullVideo.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CombinationBannerType.FullImage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
