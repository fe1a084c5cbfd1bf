/*
 * Builds a lookup table from ContentType ordinals to switch labels for two gallery layouts. Every
 * other constant maps to 0.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

public abstract class GalleryTypeMapping {
    // Ordinal lookup table used by switches over ContentType.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ContentType.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is ignored, leaving its
        // entry at 0.
        try {
            mapping[ContentType.ItemGalleryX3J.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.ItemGalleryX2F.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
