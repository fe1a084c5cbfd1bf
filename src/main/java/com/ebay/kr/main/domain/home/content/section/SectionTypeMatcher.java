/*
 * Serves as a set of type tests and holder builders keyed by an integer kind fixed at
 * construction. For most kinds invoke takes a DiffableItem and returns a Boolean from an
 * instanceof test against one model class. Kinds 9, 12, 14 and 19 instead take a parent ViewGroup
 * and return a new view holder. Kind 8 never matches, and every kind outside 0 to 28 tests for
 * SectionRefreshListItem.
 */
package com.ebay.kr.main.domain.home.content.section;

import app.home.model2.BannerItemData;
import app.home.model2.BannerNoticeBViewData;
import app.home.model2.BannerNoticeListItem;
import app.home.model2.BannerThumbNailDListItem;
import app.home.model2.BannerThumbNailListItem;
import app.home.model2.BannerThumbnailEListItem;
import app.home.model2.BaseDiffItem;
import app.home.model2.GroupItemCarouselAItem;
import app.home.model2.GroupItemCarouselBItem;
import app.home.model2.GroupItemCarouselCItem;
import app.home.model2.HomeRecommendedBaseData;
import app.home.model2.ItemCarouselListItem;
import app.home.model2.ItemGalleryX3KListItem;
import app.home.model2.ItemListGridListItem;
import app.home.model2.ItemLowestPriceListItem;
import app.home.model2.ItemMixListItem;
import app.home.model2.ItemV2CampaignViewData;
import app.gallery.impression.MultiGalleryX2TitleViewData;
import app.home.model2.SectionCloseListItem;
import app.home.model2.SectionRefreshListItem;
import app.home.model2.BannerCurationTabsGridListItem;
import app.home.model2.BannerCurationListItem;
import app.home.model2.ThemeDealGridViewData;
import app.home.model2.ThemeDealRowViewData;

import app.home.model2.BannerCurationGListItem;

import app.diff2.DiffableItem;

import android.view.ViewGroup;

import com.ebay.kr.main.domain.home.content.section.viewholder.NoDataViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.TabSectionViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.BannerCurationTabsViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.BannerCurationViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.ViewBindingProvider;

public final class SectionTypeMatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed for the instance; it decides both the branch and whether the argument must be a
     * DiffableItem or a ViewGroup.
     */
    public final int kind;

    public SectionTypeMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null item passes the cast and fails instanceof, so it yields FALSE. A non-null
                // object that is not a DiffableItem throws ClassCastException.
                return Boolean.valueOf(((DiffableItem) obj) instanceof GroupItemCarouselAItem);
            case 1:
                return Boolean.valueOf(((DiffableItem) obj) instanceof GroupItemCarouselBItem);
            case 2:
                return Boolean.valueOf(((DiffableItem) obj) instanceof GroupItemCarouselCItem);
            case 3:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ThemeDealRowViewData);
            case 4:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ThemeDealGridViewData);
            case 5:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ItemV2CampaignViewData);
            case 6:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BannerCurationGListItem);
            case 7:
                // instanceof also accepts subclasses, so this test is true for any item whose
                // class extends or implements BaseDiffItem, not only for that exact type.
                return Boolean.valueOf(((DiffableItem) obj) instanceof BaseDiffItem);
            case 8:
                {
                    // Matches no item.
                    DiffableItem item = (DiffableItem) obj;
                    // The cast still runs first, so a non-DiffableItem argument throws instead of
                    // yielding FALSE.
                    return Boolean.FALSE;
                }
            case 9:
                {
                    ViewGroup parent = (ViewGroup) obj;
                    // The layout id is passed as given. The holder is wrapped in a
                    // ViewBindingProvider with 0 and handed to kotlin.LazyKt.b before it is returned.
                    NoDataViewHolder noDataViewHolder = new NoDataViewHolder(parent, 2131558960);
                    kotlin.LazyKt.lazy(new ViewBindingProvider(noDataViewHolder, 0));
                    // The caller receives the NoDataViewHolder itself, not the value returned by
                    // lazy.
                    return noDataViewHolder;
                }
            case 10:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BannerItemData);
            case 11:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BannerCurationListItem);
            case 12:
                {
                    ViewGroup parent = (ViewGroup) obj;
                    // Kinds 12 and 14 build their holders from the parent alone, with no view
                    // model or lifecycle owner.
                    return new BannerCurationViewHolder(parent);
                }
            case 13:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BannerCurationTabsGridListItem);
            case 14:
                {
                    ViewGroup parent = (ViewGroup) obj;
                    return new BannerCurationTabsViewHolder(parent);
                }
            case 15:
                return Boolean.valueOf(((DiffableItem) obj) instanceof MultiGalleryX2TitleViewData);
            case 16:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BannerThumbNailListItem);
            case 17:
                return Boolean.valueOf(((DiffableItem) obj) instanceof SectionCloseListItem);
            case 18:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BannerThumbNailDListItem);
            case 19:
                {
                    ViewGroup parent = (ViewGroup) obj;
                    // This TabSectionViewHolder comes from the viewholder package and is built
                    // from the parent alone. It is not the same-named app.home.decor class that
                    // ContentViewHolderFactory builds with a lifecycle owner.
                    return new TabSectionViewHolder(parent);
                }
            case 20:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BannerThumbnailEListItem);
            case 21:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ItemGalleryX3KListItem);
            case 22:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BannerNoticeListItem);
            case 23:
                return Boolean.valueOf(((DiffableItem) obj) instanceof BannerNoticeBViewData);
            case 24:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ItemLowestPriceListItem);
            case 25:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ItemCarouselListItem);
            case 26:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ItemListGridListItem);
            case 27:
                return Boolean.valueOf(((DiffableItem) obj) instanceof HomeRecommendedBaseData);
            case 28:
                return Boolean.valueOf(((DiffableItem) obj) instanceof ItemMixListItem);
            default:
                // Any kind without its own case, negative values included, reaches this test, so
                // an unlisted kind matches SectionRefreshListItem rather than failing.
                return Boolean.valueOf(((DiffableItem) obj) instanceof SectionRefreshListItem);
        }
    }
}
