/*
 * Answers two sorts of request through one Function1 type, with the integer kind choosing which.
 * Most kinds take a DiffableItem and return a Boolean saying whether it is an instance of one
 * model class. Kinds 2, 4, 10, 12 and 16 instead take a parent ViewGroup and return a new view
 * holder built from it alone. Kind 24 matches nothing, and any kind outside 0 to 28 tests for
 * ItemCurationListItem.
 */
package com.ebay.kr.main.domain.home.content.section;

import app.home.model2.BannerListItem;
import app.home.model2.BrandListItem;
import app.home.model2.BrandThumbnailListItem;
import app.home.model2.CarouselLimitedQuantityDealListItem;
import app.home.model2.CarouselTimeDealListItem;
import app.home.model2.CouponListItem;
import app.home.model2.HomeMX2BusinessSlotViewData;
import app.home.model2.SyroTroListItem;
import app.home.model2.ItemCurationListItem;
import app.home.model2.ItemGalleryCombinationATopRankItem;
import app.home.model2.ItemListGridGroupingItem;
import app.home.model2.KeywordListItem;
import app.home.model2.BannerA4ListItem;
import app.home.model2.ServiceNoticeBListItem;
import app.home.model2.ServiceNoticeFreshAListItem;
import app.home.model2.ServiceWindowListItem;
import app.home.model2.TabViewData;
import app.home.model2.ThumbnailAListItem;
import app.home.model2.ThumbnailCListItem;
import app.home.model2.ThumbnailOtherListItem;
import app.home.model2.TitleOnlyListItem;

import com.ebay.kr.main.domain.home.content.section.data.SuperDealListItem;
import app.gallery.impression.BaseGalleryItem;

import app.diff2.DiffableItem;

import app.home.section.BrandSectionViewHolder;
import app.delivery.viewholder.ImageViewHolder;
import app.qna.ui.QnaListViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TabViewHolder;

import android.view.ViewGroup;

import app.home.ContentModuleData;
import com.ebay.kr.main.domain.home.content.section.viewholder.brand.BrandViewHolder;

/**
 * An instance is either a type test or a holder builder, never both, so the kind chosen at
 * construction decides what argument invoke accepts.
 */
public final class SectionBrandTypeMatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SectionBrandTypeMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast to DiffableItem lets null through and instanceof on null is false, so a
                // null item returns FALSE here and in each other cast-and-test case. A non-null
                // object that is not a DiffableItem throws ClassCastException.
                return Boolean.valueOf(((DiffableItem) obj) instanceof ItemGalleryCombinationATopRankItem);
            case 1:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BrandListItem);
            case 2:
                {
                    ViewGroup parent = (ViewGroup) obj;
                    // Holder-building kinds need nothing but the parent; passing a DiffableItem to
                    // one of them fails at the ViewGroup cast.
                    return new BrandViewHolder(parent);
                }
            case 3:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BrandThumbnailListItem);
            case 4:
                {
                    ViewGroup parent = (ViewGroup) obj;
                    return new BrandSectionViewHolder(parent);
                }
            case 5:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SyroTroListItem);
            case 6:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ThumbnailAListItem);
            case 7:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ThumbnailOtherListItem);
            case 8:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ThumbnailCListItem);
            case 9:
                return Boolean.valueOf(((DiffableItem) obj) instanceof TabViewData);
            case 10:
                {
                    ViewGroup parent = (ViewGroup) obj;
                    return new TabViewHolder(parent);
                }
            case 11:
                return Boolean.valueOf(((DiffableItem) obj) instanceof KeywordListItem);
            case 12:
                {
                    ViewGroup parent = (ViewGroup) obj;
                    return new QnaListViewHolder(parent);
                }
            case 13:
                return Boolean.valueOf(((DiffableItem) obj) instanceof TitleOnlyListItem);
            case 14:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ItemListGridGroupingItem);
            case 15:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ServiceWindowListItem);
            case 16:
                {
                    ViewGroup parent = (ViewGroup) obj;
                    return new ImageViewHolder(parent);
                }
            case 17:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ServiceNoticeFreshAListItem);
            case 18:
                return Boolean.valueOf(((DiffableItem) obj) instanceof CouponListItem);
            case 19:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ServiceNoticeBListItem);
            case 20:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BannerListItem);
            case 21:
                return Boolean.valueOf(((DiffableItem) obj) instanceof CarouselTimeDealListItem);
            case 22:
                return Boolean.valueOf(((DiffableItem) obj) instanceof CarouselLimitedQuantityDealListItem);
            case 23:
                // Unlike the other tests, kind 23 skips the DiffableItem cast, so any object,
                // DiffableItem or not, gets an answer without an exception.
                return Boolean.valueOf(obj instanceof SuperDealListItem);
            case 24:
                {
                    // Matches no item.
                    DiffableItem item = (DiffableItem) obj;
                    // The cast above still runs, so a non-DiffableItem argument throws before
                    // FALSE can be returned.
                    return Boolean.FALSE;
                }
            case 25:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BaseGalleryItem);
            case 26:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BannerA4ListItem);
            case 27:
                return Boolean.valueOf(((DiffableItem) obj) instanceof HomeMX2BusinessSlotViewData);
            case 28:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ContentModuleData);
            default:
                // Every kind without its own case, negative values included, lands here and tests
                // for ItemCurationListItem. A new kind therefore needs its own case to avoid
                // matching curation items.
                return Boolean.valueOf(((DiffableItem) obj) instanceof ItemCurationListItem);
        }
    }
}
