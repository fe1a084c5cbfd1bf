/*
 * Builds a lookup table from each LupinItemType ordinal to a fixed case number from 1 to 24,
 * numbered in the order the constants appear here. Banner images take 1 to 6, dimmed banners 7 and
 * 8, the coupon title 9, carousels 10 to 13, snack bars 14 to 21, and push-agreement banners 22 to
 * 24. Any constant not listed keeps 0, which matches no case number.
 */
package app.menu;

import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinItemType;

public abstract class ItemTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing the array by values().length gives every ordinal a slot, so a lookup by ordinal
        // cannot run past the end, even for constants this table does not list.
        int[] mapping = new int[LupinItemType.values().length];
        try {
            // Each entry sits in its own try, so a constant absent from the enum at run time
            // raises NoSuchFieldError only for that entry. The catch leaves that slot at 0, and
            // the remaining entries are still filled.
            mapping[LupinItemType.BannerImageA1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.BannerImageA2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.BannerImageA3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.BannerImageB1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.BannerImageB2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.BannerImageB3.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.BannerDimmedA1.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.BannerDimmedA2.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.CouponTitleA1.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.ItemCarouselA1.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.ItemCarouselA2.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.ItemCarouselA3.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.ItemCarouselA4.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.SnackBarA1.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.SnackBarA2.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.SnackBarA3.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.SnackBarA4.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.SnackBarB1.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.SnackBarB2.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.SnackBarC1.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.SnackBarC2.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: BannerPushAgreeA1 gets 22 wherever its ordinal falls, so the case numbers
            // stay the same if the enum's declaration order changes.
            mapping[LupinItemType.BannerPushAgreeA1.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.BannerPushAgreeA2.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinItemType.BannerPushAgreeA3.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
