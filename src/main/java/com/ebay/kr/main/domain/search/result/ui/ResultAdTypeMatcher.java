/*
 * Packs many one-argument functions into one class, selected by a kind fixed at construction. Most
 * kinds return a Boolean telling whether the argument is an instance of one list item or diff
 * class. Kind 3 instead builds an empty view holder for a parent ViewGroup. An instance therefore
 * always answers the same question, and invoke keeps no state between calls.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.view.ViewGroup;

import com.ebay.kr.ralmelix.feature.ad.viewholder.SrpExpandableAdImageBannerItem;
import com.ebay.kr.ralmelix.feature.ad.viewholder.SrpExpandableAdVideoBannerItem;
import com.ebay.kr.ralmelix.feature.ad.viewholder.SrpTrackingItem;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterItem;

import app.diff.ContainerDiffCallback;
import app.diff.ItemCardWithSameImageListItem;
import app.diff.ItemDiffCallback;

import app.diff2.DiffableItem;

import filter.FilterSectionItem;

import kotlin.jvm.functions.Function1;

import app.listing.BottomDaBannerItem;
import app.listing.DynamicFilterTab;
import app.listing.EmptyItem;
import app.listing.EpinRelatedItem;
import app.listing.ItemCardContainerItem;
import app.listing.ItemCardGeneralItem;
import app.listing.ItemCardRepeatItemV2ContainerItem;
import app.listing.ItemListContainerItemData;
import app.listing.MobileAirTicketFinderItem;
import app.listing.RecommendSuperDealGalleryItem;
import app.listing.RecommendSuperDealItem;
import app.listing.RecommendSuperDealListItem;
import app.listing.SelectiContainerItem;
import app.listing.SimpleContentListBannerListItem;
import app.listing.SimpleNavigationItem;
import app.listing.SmileTierItem;
import app.listing.SrpDaPremiumBannerViewData;
import app.listing.TireFinderItem;
import app.listing.TourFinderItem;

import app.search.RecentKeywordListItem;

import app.search.viewholder.EmptyHolder;

// The kind picks an item type check or a view holder factory.
public final class ResultAdTypeMatcher implements Function1 {
    /**
     * Chooses the branch in invoke. The value 29, and any value outside 0 to 28 including
     * negatives, reaches the default test for recent keyword list items.
     */
    public final int kind;

    /**
     * Although the parameter is named type, it is only the branch selector and never an item.
     */
    public ResultAdTypeMatcher(int type) {
        this.kind = type;
    }

    @Override
    public final Object invoke(Object type) {
        // The argument's meaning depends on kind: an object under test for the Boolean kinds, a
        // parent ViewGroup for kind 3. A null argument fails every instanceof test and yields
        // false.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(type instanceof BottomDaBannerItem);
            case 1:
                return Boolean.valueOf(type instanceof SimpleContentListBannerListItem);
            case 2:
                return Boolean.valueOf(type instanceof EmptyItem);
            case 3:
                // Kind 3 is the only factory branch here. A non-ViewGroup argument throws
                // ClassCastException rather than returning false.
                ViewGroup view = (ViewGroup) type;
                // The integer is a constant, so every holder built by this kind gets the same
                // value alongside its parent.
                return new EmptyHolder(view, 2131558909);
            case 4:
                return Boolean.valueOf(type instanceof TireFinderItem);
            case 5:
                return Boolean.valueOf(type instanceof TourFinderItem);
            case 6:
                return Boolean.valueOf(type instanceof MobileAirTicketFinderItem);
            case 7:
                return Boolean.valueOf(type instanceof SimpleNavigationItem);
            case 8:
                return Boolean.valueOf(type instanceof SelectiContainerItem);
            case 9:
                return Boolean.valueOf(type instanceof DynamicFilterItem);
            case 10:
                return Boolean.valueOf(type instanceof ItemCardContainerItem);
            case 11:
                return Boolean.valueOf(type instanceof EpinRelatedItem);
            case 12:
                return Boolean.valueOf(type instanceof ItemListContainerItemData);
            case 13:
                return Boolean.valueOf(type instanceof SrpTrackingItem);
            case 14:
                return Boolean.valueOf(type instanceof SrpExpandableAdImageBannerItem);
            case 15:
                return Boolean.valueOf(type instanceof SrpExpandableAdVideoBannerItem);
            case 16:
                return Boolean.valueOf(type instanceof SrpDaPremiumBannerViewData);
            case 17:
                return Boolean.valueOf(type instanceof RecommendSuperDealItem);
            case 18:
                return Boolean.valueOf(type instanceof SmileTierItem);
            case 19:
                return Boolean.valueOf(type instanceof ItemCardRepeatItemV2ContainerItem);
            case 20:
                // Kind 20 matches nothing: after the cast the answer is false for every item. A
                // non-null argument that is not a DiffableItem throws ClassCastException instead.
                DiffableItem it = (DiffableItem) type;
                return Boolean.FALSE;
            case 21:
                return Boolean.valueOf(type instanceof ItemCardGeneralItem);
            case 22:
                return Boolean.valueOf(type instanceof RecommendSuperDealListItem);
            case 23:
                return Boolean.valueOf(type instanceof RecommendSuperDealGalleryItem);
            case 24:
                return Boolean.valueOf(type instanceof DynamicFilterTab);
            case 25:
                return Boolean.valueOf(type instanceof ItemCardWithSameImageListItem);
            case 26:
                // Kinds 26 and 27 test against the diff callback classes rather than list item
                // classes.
                return Boolean.valueOf(type instanceof ContainerDiffCallback);
            case 27:
                return Boolean.valueOf(type instanceof ItemDiffCallback);
            case 28:
                return Boolean.valueOf(type instanceof FilterSectionItem);
            default:
                // Fallback for kind 29 and every unmatched kind, so an out-of-range kind becomes a
                // recent keyword test instead of failing.
                return Boolean.valueOf(type instanceof RecentKeywordListItem);
        }
    }
}
