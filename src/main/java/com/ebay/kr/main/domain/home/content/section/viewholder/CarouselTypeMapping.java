/*
 * Builds a lookup table from ContentType ordinals to small switch labels, so a switch can pick
 * among the four item carousel layouts by enum constant.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

public abstract class CarouselTypeMapping {
    // Ordinal lookup table used by switches over ContentType.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the full enum, so constants without a label map to 0. For example,
        // ItemCarouselA3 maps to 3 and any other unlisted constant stays 0.
        int[] mapping = new int[ContentType.values().length];
        // If a constant is absent from ContentType at runtime, NoSuchFieldError is swallowed and
        // the rest of the table still fills.
        try {
            mapping[ContentType.ItemCarouselE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.ItemCarouselA2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.ItemCarouselA3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.ItemCarouselD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
