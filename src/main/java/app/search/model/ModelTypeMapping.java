/*
 * Builds, once when the class initializes, an int table indexed by ModelType ordinal that holds a
 * fixed case number from 1 to 34 for each of 34 listed constants. Constants not listed keep the
 * array default 0, which matches none of those numbers. Each store has its own catch, so a
 * constant missing from the running enum skips only that entry and the rest are still filled.
 */
package app.search.model;

import com.ebay.kr.main.domain.search.result.data.ModelType;

// Maps ModelType ordinals to the case numbers used by switches over ModelType.
public abstract class ModelTypeMapping {
    /**
     * The final reference is assigned once, at the end of the static block, and is read as
     * table[type.ordinal()]; for example, ItemCardGeneral yields 8 whatever its ordinal is.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the live enum rather than a fixed count, so added constants get a slot
        // holding 0 and no store can go out of bounds.
        int[] mapping = new int[ModelType.values().length];
        try {
            // NoSuchFieldError arises when the running ModelType lacks the named constant;
            // catching it per entry leaves that slot at 0 and lets initialization go on.
            mapping[ModelType.MiniFilter.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.AddressInfo.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.NoticeBanner.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.TextHeader.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.FilterInfo.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.Header.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.StarDeliveryFilter.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.ItemCardGeneral.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.ItemCardSmile.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.ItemCardSmileFresh.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.ItemCardLorriZa.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.ItemCardSyroTro.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Numbers follow listing order, not ordinals, so reordering ModelType changes no case
            // number; changing a number here needs the same change in every switch that reads the
            // table.
            mapping[ModelType.NoResult.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.Guidance.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.PromotionBannerTabItems.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.Pagination.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.SatisfactionRating.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.SimpleClassifiedItem.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.Banner.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.TireFinder.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.TourFinder.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.MobileAirTicketFinder.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.SimpleNavigation.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Each number from 1 to 34 is used once, so each case number identifies exactly one
            // constant.
            mapping[ModelType.ItemCardContainer.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.ItemListContainer.ordinal()] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.DynamicFilterM.ordinal()] = 26;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.SimpleImageBanner.ordinal()] = 27;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.ExpandableImageBanner.ordinal()] = 28;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.ExpendableVideoBanner.ordinal()] = 29;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.ItemCardWithCatalogContainer.ordinal()] = 30;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.SimpleTextBanner.ordinal()] = 31;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.SimpleContentListBanner.ordinal()] = 32;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.GroupingItemContainer.ordinal()] = 33;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelType.ItemCardContainerWithSubContainer.ordinal()] = 34;
        } catch (NoSuchFieldError unused) {
        }
        // The table is published only after all 34 entries have been attempted, so readers never
        // see a partly filled array through this field.
        $EnumSwitchMapping$0 = mapping;
    }
}
