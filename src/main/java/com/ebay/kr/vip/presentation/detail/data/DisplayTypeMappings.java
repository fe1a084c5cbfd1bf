/*
 * Holds two static int tables that turn enum ordinals into small dense case numbers, one for
 * DisplayType and one for ItemResponse.TemplateCode, so a switch elsewhere can index a table by
 * ordinal and branch on fixed numbers. Both tables are filled once, in the static initializer,
 * when the class is first loaded. Constants that are not listed keep the entry 0, which matches no
 * numbered case.
 */
package com.ebay.kr.vip.presentation.detail.data;

import com.ebay.kr.ralmelix.feature.vip.data.detail.DisplayType;

/* Ordinal lookup tables for switches over DisplayType and ItemResponse.TemplateCode. */
public abstract class DisplayTypeMappings {
    /**
     * Indexed by DisplayType ordinal. DIVIDED_1, DIVIDED_2 and DIVIDED_3 map to 1, 2 and 3, and
     * every other ordinal holds 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by TemplateCode ordinal. The 31 listed constants map to 1 through 31 in listing
     * order, for example LIGHT_DIVIDER to 1 and ITEM_GALLERY_X2_2 to 31. Any other constant maps
     * to 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values().length so that every ordinal is a valid index, including constants
        // that get no case number.
        int[] displayTypeMapping = new int[DisplayType.values().length];
        // Each assignment has its own try. If the constant is absent from the enum at runtime, the
        // NoSuchFieldError is swallowed, that entry stays 0, and the remaining mappings still load
        // instead of failing class initialization.
        try {
            displayTypeMapping[DisplayType.DIVIDED_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayTypeMapping[DisplayType.DIVIDED_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayTypeMapping[DisplayType.DIVIDED_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all three entries are set, so the field is never seen holding a
        // partly filled table.
        $EnumSwitchMapping$0 = displayTypeMapping;
        // Same scheme as the DisplayType table: the case number is the block's position in this
        // list. Reordering these blocks changes which branch a switch over the table takes.
        int[] templateCodeMapping = new int[ItemResponse.TemplateCode.values().length];
        try {
            templateCodeMapping[ItemResponse.TemplateCode.LIGHT_DIVIDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.BOLD_DIVIDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.TAB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.PRODUCTIMG_NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.PRODUCTIMG_LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.PRODUCTIMG_DIVIDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.PRODUCTINFO_TOP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.PRODUCTINFO_ADDITIONAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.PRODUCTINFO_DETAILIMG.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.PRODUCTINFO_BOTTOM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.PRICE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.SHIPPING_ADDRESS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.SHIPPING_FEE_INFO.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.EPIN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.BANNER_AD_PLCC.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.BANNER_AD_HYBRID.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.BANNER_SERVICE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.BANNER_PROMOTION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.BANNER_HOTSIGNAL.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.NOTICE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.ITEM_CAROUSEL.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.ITEM_CAROUSEL_2.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.ITEM_GALLERY_X2.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.ITEM_CAROUSEL_V3.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.ITEM_LIST_SYROTRO.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.BUYBOX.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.RELATEDITEM_NORMAL.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.RELATEDITEM_LONG.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.MINISHOP.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.REVIEW.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            templateCodeMapping[ItemResponse.TemplateCode.ITEM_GALLERY_X2_2.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        // Published last, after all 31 guarded assignments have run or been skipped.
        $EnumSwitchMapping$1 = templateCodeMapping;
    }
}
