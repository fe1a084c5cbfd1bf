package com.ebay.kr.main.domain.search.result.ui;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import app.dispatch.GroupViewHolder;

import listing.BrandShopItem;
import listing.ButtonItem;
import app.lorriza.content.CategoryItem;
import listing.CouponBannerItem;
import listing.DealItem;
import listing.FilterBarItem;
import listing.FilterChipItem;
import listing.FilterToggleItem;
import listing.GroupHeaderItem;
import listing.HorizontalItemListItem;
import listing.HorizontalSectionItem;
import listing.ImageBannerItem;
import listing.ItemCardAdItem;
import listing.ItemCardBrandItem;
import listing.ItemCardGalleryItem;
import app.listing.ItemCardGeneralItem;
import listing.ItemListGeneralItem;
import listing.NoticeItem;
import listing.PagedSectionItem;
import app.listing.RelatedKeywordItem;
import listing.SimpleBannerItem;
import listing.SortOptionItem;
import listing.SpecialOfferItem;
import listing.SrpTitleItem;
import listing.SuggestKeywordItem;
import listing.TabGroupItem;
import listing.TitleItem;

import app.search.viewholder.ColorTintViewHolder;
import viewholder.SyroTroAlarmBestItemCellBinding;

// The kind picks an item type check or a view holder factory.
public final class ResultItemMatcher implements Function1 {
    /**
     * Most kinds return an instanceof test as a Boolean. Kinds 4, 8 and 19 build a holder instead,
     * so the caller must know which result a kind gives.
     */
    public final int kind;

    public ResultItemMatcher(int navKey) {
        this.kind = navKey;
    }

    @Override
    public final Object invoke(Object type) {
        switch (this.kind) {
            case 0:
                // instanceof is false for null, so a null item matches no test kind.
                return Boolean.valueOf(type instanceof FilterBarItem);
            case 1:
                return Boolean.valueOf(type instanceof SrpTitleItem);
            case 2:
                return Boolean.valueOf(type instanceof TabGroupItem);
            case 3:
                return Boolean.valueOf(type instanceof SortOptionItem);
            case 4:
                ViewGroup view = (ViewGroup) type;
                // Needs a ViewGroup argument. Any other object throws ClassCastException.
                return new GroupViewHolder(view, 0);
            case 5:
                return Boolean.valueOf(type instanceof CategoryItem);
            case 6:
                return Boolean.valueOf(type instanceof ItemCardGalleryItem);
            case 7:
                return Boolean.valueOf(type instanceof SimpleBannerItem);
            case 8:
                ViewGroup view2 = (ViewGroup) type;
                // Needs a ViewGroup argument, as kind 4 does.
                return new SyroTroAlarmBestItemCellBinding(view2);
            case 9:
                return Boolean.valueOf(type instanceof ItemListGeneralItem);
            case 10:
                // This is the same ItemCardGeneralItem class that ResultAdTypeMatcher tests for
                // kind 21, so an item passes both checks.
                return Boolean.valueOf(type instanceof ItemCardGeneralItem);
            case 11:
                return Boolean.valueOf(type instanceof ItemCardAdItem);
            case 12:
                return Boolean.valueOf(type instanceof ItemCardBrandItem);
            case 13:
                return Boolean.valueOf(type instanceof HorizontalItemListItem);
            case 14:
                return Boolean.valueOf(type instanceof HorizontalSectionItem);
            case 15:
                return Boolean.valueOf(type instanceof TitleItem);
            case 16:
                return Boolean.valueOf(type instanceof ImageBannerItem);
            case 17:
                return Boolean.valueOf(type instanceof FilterToggleItem);
            case 18:
                return Boolean.valueOf(type instanceof FilterChipItem);
            case 19:
                ViewGroup view3 = (ViewGroup) type;
                // Needs a ViewGroup argument, as kinds 4 and 8 do.
                return new ColorTintViewHolder(view3);
            case 20:
                return Boolean.valueOf(type instanceof GroupHeaderItem);
            case 21:
                return Boolean.valueOf(type instanceof RelatedKeywordItem);
            case 22:
                return Boolean.valueOf(type instanceof CouponBannerItem);
            case 23:
                return Boolean.valueOf(type instanceof PagedSectionItem);
            case 24:
                return Boolean.valueOf(type instanceof SuggestKeywordItem);
            case 25:
                return Boolean.valueOf(type instanceof NoticeItem);
            case 26:
                return Boolean.valueOf(type instanceof BrandShopItem);
            case 27:
                return Boolean.valueOf(type instanceof DealItem);
            case 28:
                return Boolean.valueOf(type instanceof SpecialOfferItem);
            default:
                // Kind 29 and every unlisted value, negatives included, test for ButtonItem.
                return Boolean.valueOf(type instanceof ButtonItem);
        }
    }
}
