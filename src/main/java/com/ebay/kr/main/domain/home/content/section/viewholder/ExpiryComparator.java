/*
 * Orders DiffableItems by a key derived from time, measured against a reference timestamp given at
 * construction. Kind 0 ranks items by whether a grid item has already started. Other kinds rank by
 * the time left until an expired super deal's limit. Each compare derives a key for both arguments
 * in the same way and hands the pair to AppUtils.compareNullable. Items that are not of the
 * expected model type get a fixed fallback key.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.compose.layout.AppUtils;
import app.diff2.DiffableItem;
import app.home.model2.GridItemChildViewData;
import app.listing.ItemCardSuperDealViewModelData;
import app.listing.RecommendSuperDealGalleryItem;

import com.ebay.kr.main.domain.search.result.data.ThemeDealTag;

import java.util.Comparator;

public final class ExpiryComparator implements Comparator {
    public final int kind;
    /**
     * The instant that start and limit times are measured against. It is fixed per comparator, so
     * sorting one list uses a single "now".
     */
    public final long referenceTime;

    public ExpiryComparator(long j2, int i2) {
        this.kind = i2;
        this.referenceTime = j2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Boolean valueOf;
        Long valueOf2;
        switch (this.kind) {
            case 0:
                DiffableItem diffableItem = (DiffableItem) obj;
                GridItemChildViewData gridItemChildViewData = diffableItem instanceof GridItemChildViewData ? (GridItemChildViewData) diffableItem : null;
                long j2 = this.referenceTime;
                boolean z = false;
                // The key is true only for a GridItemChildViewData whose start time is at or
                // before the reference. With a reference of 1000, start 900 gives true, start 1200
                // gives false, and any other item type gives false.
                if (gridItemChildViewData == null || gridItemChildViewData.getStartMillis() > j2) {
                    valueOf = false;
                } else {
                    valueOf = true;
                }
                DiffableItem diffableItem2 = (DiffableItem) obj2;
                GridItemChildViewData gridItemChildViewData2 = diffableItem2 instanceof GridItemChildViewData ? (GridItemChildViewData) diffableItem2 : null;
                if (gridItemChildViewData2 != null && gridItemChildViewData2.getStartMillis() <= j2) {
                    z = true;
                }
                // Both boxed keys are always non-null here.
                return AppUtils.compareNullable(valueOf, Boolean.valueOf(z));
            default:
                DiffableItem diffableItem3 = (DiffableItem) obj;
                RecommendSuperDealGalleryItem recommendSuperDealGalleryItem = diffableItem3 instanceof RecommendSuperDealGalleryItem ? (RecommendSuperDealGalleryItem) diffableItem3 : null;
                ThemeDealTag themeDealTag = null;
                ItemCardSuperDealViewModelData itemCardSuperDealViewModelData;
                ThemeDealTag superDealTag;
                if (recommendSuperDealGalleryItem != null && (itemCardSuperDealViewModelData = recommendSuperDealGalleryItem.getData()) != null) {
                    superDealTag = itemCardSuperDealViewModelData.getSuperDealTag();
                } else {
                    superDealTag = null;
                }
                // Long.MIN_VALUE is the fallback key for the second item. It applies when the item
                // is not a super deal gallery item, has no data or tag, or its deal is not
                // expired.
                long j3 = Long.MIN_VALUE;
                long j4 = this.referenceTime;
                // Only expired deals get a real key: the limit time minus the reference. With a
                // limit of 10000 and a reference of 4000 the key is 6000. A limit of 500 against
                // 1000 gives -500.
                if (superDealTag != null && superDealTag.isDealExpired()) {
                    valueOf2 = Long.valueOf(superDealTag.getDealLimitTimeMillis() - j4);
                } else {
                    valueOf2 = Long.MIN_VALUE;
                }
                DiffableItem diffableItem4 = (DiffableItem) obj2;
                RecommendSuperDealGalleryItem recommendSuperDealGalleryItem2 = diffableItem4 instanceof RecommendSuperDealGalleryItem ? (RecommendSuperDealGalleryItem) diffableItem4 : null;
                if (recommendSuperDealGalleryItem2 != null) {
                    ItemCardSuperDealViewModelData itemCardSuperDealViewModelData2 = recommendSuperDealGalleryItem2.getData();
                    if (itemCardSuperDealViewModelData2 != null) {
                        themeDealTag = itemCardSuperDealViewModelData2.getSuperDealTag();
                    }
                }
                if (themeDealTag != null && themeDealTag.isDealExpired()) {
                    j3 = themeDealTag.getDealLimitTimeMillis() - j4;
                }
                // The two keys come from identical logic, so swapping the arguments swaps the
                // inputs symmetrically. Both are non-null.
                return AppUtils.compareNullable(valueOf2, Long.valueOf(j3));
        }
    }
}
