/*
 * Builds a lookup from ContentType ordinals to case numbers 1 through 10, covering the list,
 * gallery, carousel, deal and broadcast types in the order written. Any constant not listed keeps
 * 0, so it matches none of those cases.
 */
package app.home;

import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

public abstract class ContentTypeIndexMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by ContentType.values(), so every ordinal is a valid index, and
        // constants added later just keep 0.
        int[] mapping = new int[ContentType.values().length];
        // Each assignment sits in its own try, so a constant absent at run time (NoSuchFieldError)
        // skips only its own entry.
        try {
            mapping[ContentType.V2_LIST_A.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentType.V2_GALLERY_X2_A.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentType.V2_GALLERY_X3_A.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentType.ItemV2CarouselX2A.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentType.ItemV2CarouselX3A.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentType.V2_GALLERY_X1_A.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentType.V2_DEAL_CAROUSEL_A.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentType.V2_DEAL_LIST_A.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentType.BROADCAST_A.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ContentType.BroadcastB.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        // The array is assigned only after all ten entries have been tried.
        $EnumSwitchMapping$0 = mapping;
    }
}
