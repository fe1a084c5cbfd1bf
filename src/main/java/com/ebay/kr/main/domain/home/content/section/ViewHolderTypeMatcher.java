/*
 * Tests whether a list item belongs to one item class, returning a boxed Boolean so the instance
 * can serve as a predicate function. The kind fixed at construction picks the class: 0 to 6 each
 * name one class, and any other value tests for BannerItem. A null item yields false. A non-null
 * argument that is not a DiffableItem fails with ClassCastException at the cast.
 */
package com.ebay.kr.main.domain.home.content.section;

import app.diff2.DiffableItem;
import app.home.model2.BannerItem;
import app.home.model2.DealLiveAViewData;
import app.home.model2.DealLiveBComposeData;
import app.home.model2.DealLiveCViewData;
import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeBannerItem;
import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeExpandableAdVideoBannerItem;
import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeTrackingItem;
import com.ebay.kr.gmarket.feature.main.viewholder.CombinationBannerBViewData;
import kotlin.jvm.functions.Function1;

public final class ViewHolderTypeMatcher implements Function1 {
    /**
     * Set once, so a given instance always tests the same class.
     */
    public final int kind;

    public ViewHolderTypeMatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object item) {
        switch (this.kind) {
            // Covers every kind other than 0 to 6.
            default: {
                return (Object)((DiffableItem)item instanceof BannerItem);
            }
            case 6: {
                return (Object)((DiffableItem)item instanceof HomeExpandableAdVideoBannerItem);
            }
            case 5: {
                return (Object)((DiffableItem)item instanceof HomeBannerItem);
            }
            case 4: {
                return (Object)((DiffableItem)item instanceof HomeTrackingItem);
            }
            case 3: {
                return (Object)((DiffableItem)item instanceof CombinationBannerBViewData);
            }
            case 2: {
                return (Object)((DiffableItem)item instanceof DealLiveCViewData);
            }
            case 1: {
                return (Object)((DiffableItem)item instanceof DealLiveBComposeData);
            }
            case 0: {
                return (Object)((DiffableItem)item instanceof DealLiveAViewData);
            }
        }
    }
}
