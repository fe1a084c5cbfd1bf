/*
 * Gathers a set of one-argument functions behind one class, selected by the kind given at
 * construction. Most kinds return a Boolean for whether the argument is an instance of one search
 * result item class. Kinds 4, 8 and 19 instead treat the argument as a parent ViewGroup and return
 * a new view holder for it. Each call is independent and keeps no state.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import grouping.GroupViewHolder;

import app.listing.CarouselItemAdItem;
import app.listing.BrandDaBannerItem;
import app.listing.CommonHeaderItem;
import app.listing.GuidanceItem;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterListItem;
import app.listing.FilterInfoItem;
import app.listing.TextItem;
import app.listing.PlaceholderItem;
import app.listing.ItemCardAnswerItem;
import app.listing.ItemCardCatalogHeaderData;
import app.listing.ItemCardCatalogItemData;
import app.listing.SectionItem;
import app.listing.ItemCardGeneralGalleryItem;
import app.listing.ItemCardGeneralGalleryVerticalItem;
import app.listing.ItemCardModuleRegionItem;
import app.listing.ItemCardGeneralItem;
import app.listing.ItemCardWithSimpleTextBannerItem;
import app.listing.ClassifiedItem;
import app.listing.PromotionBannerItem;
import app.listing.RelatedKeywordItem;
import app.listing.SimpleTextBannerItem;
import listing.SortOptionItem;
import app.listing.SrpDirectBannerItem;
import app.listing.StarDeliveryFilterItem;
import app.listing.SatisfactionRatingItem;
import app.listing.TextHeaderItem;
import app.listing.TopRelatedKeywordListItem;

import app.search.viewholder.ColorTintViewHolder;
import app.search.viewholder.EllipsizedTextViewHolder;

// The kind picks an item type check or a view holder factory.
public final class ResultItemMatcher implements Function1 {
    /**
     * Branch selector. The value 29, and any value outside 0 to 28, fall to the brand banner test
     * in the default branch.
     */
    public final int kind;

    /**
     * Despite the parameter name navKey, the value is used only as the branch selector.
     */
    public ResultItemMatcher(int navKey) {
        this.kind = navKey;
    }

    @Override
    public final Object invoke(Object type) {
        // Null yields false for every instanceof kind. For kinds 4, 8 and 19, null passes the cast
        // and is handed on to the holder constructor.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(type instanceof FilterInfoItem);
            case 1:
                return Boolean.valueOf(type instanceof StarDeliveryFilterItem);
            case 2:
                return Boolean.valueOf(type instanceof TextHeaderItem);
            case 3:
                return Boolean.valueOf(type instanceof SortOptionItem);
            case 4:
                // A non-null argument that is not a ViewGroup throws ClassCastException here
                // instead of producing a holder.
                ViewGroup view = (ViewGroup) type;
                // GroupViewHolder always receives 0 as its second argument from this class.
                return new GroupViewHolder(view, 0);
            case 5:
                return Boolean.valueOf(type instanceof CommonHeaderItem);
            case 6:
                return Boolean.valueOf(type instanceof ItemCardModuleRegionItem);
            case 7:
                return Boolean.valueOf(type instanceof SimpleTextBannerItem);
            case 8:
                // The holders for kinds 8 and 19 take only the parent, with no view model or
                // lifecycle owner.
                ViewGroup view2 = (ViewGroup) type;
                return new EllipsizedTextViewHolder(view2);
            case 9:
                return Boolean.valueOf(type instanceof ItemCardWithSimpleTextBannerItem);
            case 10:
                return Boolean.valueOf(type instanceof ItemCardGeneralItem);
            case 11:
                return Boolean.valueOf(type instanceof ItemCardGeneralGalleryItem);
            case 12:
                return Boolean.valueOf(type instanceof ItemCardGeneralGalleryVerticalItem);
            case 13:
                return Boolean.valueOf(type instanceof ItemCardCatalogHeaderData);
            case 14:
                return Boolean.valueOf(type instanceof ItemCardCatalogItemData);
            case 15:
                return Boolean.valueOf(type instanceof TopRelatedKeywordListItem);
            case 16:
                return Boolean.valueOf(type instanceof SectionItem);
            case 17:
                return Boolean.valueOf(type instanceof PlaceholderItem);
            case 18:
                return Boolean.valueOf(type instanceof TextItem);
            case 19:
                ViewGroup view3 = (ViewGroup) type;
                return new ColorTintViewHolder(view3);
            case 20:
                return Boolean.valueOf(type instanceof ItemCardAnswerItem);
            case 21:
                return Boolean.valueOf(type instanceof RelatedKeywordItem);
            case 22:
                return Boolean.valueOf(type instanceof GuidanceItem);
            case 23:
                return Boolean.valueOf(type instanceof PromotionBannerItem);
            case 24:
                return Boolean.valueOf(type instanceof SatisfactionRatingItem);
            case 25:
                return Boolean.valueOf(type instanceof ClassifiedItem);
            case 26:
                return Boolean.valueOf(type instanceof CarouselItemAdItem);
            case 27:
                // Paired with the dynamic filter list holder (holder factory kind 12): the row
                // the result list adds for a dynamic filter module.
                return Boolean.valueOf(type instanceof DynamicFilterListItem);
            case 28:
                return Boolean.valueOf(type instanceof SrpDirectBannerItem);
            default:
                // Default branch, reached by kind 29 and by any unlisted kind. A wrong kind
                // therefore yields a brand banner test rather than an error.
                return Boolean.valueOf(type instanceof BrandDaBannerItem);
        }
    }
}
