/*
 * Produces one of two kinds of callback for list adapters, chosen by the integer kind given at
 * construction. Some kinds answer whether a DiffableItem is of one concrete model type and return
 * a Boolean. The others take a parent ViewGroup and return a new view holder. The kind therefore
 * fixes both the argument type invoke expects and the type it returns, so callers must pair each
 * kind with the matching role.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.diff2.DiffableItem;
import app.task.DealCardViewHolder;
import app.list.ItemViewHolder;
import app.home.section2.LandingBannerViewHolder;
import sectionview.ItemBannerViewHolder;
import sectionview.ReviewViewHolder;
import app.home.model2.SpannedGridChildViewData;
import app.home.model2.GridItemChildViewData;
import app.home.model2.GroupChildViewData;
import app.home.model2.TabViewData;
import app.home.model2.SimpleDiffItem;
import app.home.model2.ListItemChildViewData;
import app.home.model2.RentalPromoChildViewData;
import app.home.model2.HorizontalListMoreViewData;
import app.home.model2.ItemCardGrid2xListItem;
import app.home.model2.ItemCardGrid3xListItem;
import app.home.model2.BrandChildItem;
import app.home.model2.CouponListChildItem;
import app.home.model2.BannerNoticeBChildItem;
import app.home.model2.CouponChildViewData;

import com.ebay.kr.main.domain.home.content.section.data.LimitedQuantityDealListItem;
import com.ebay.kr.main.domain.home.content.section.data.SectionContentItem;
import com.ebay.kr.main.domain.home.content.section.viewholder.common.LinkItemViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.common.PlaceholderViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TabViewHolder;
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TrackedItemViewHolder;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class ContentViewHolderFactory implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 have explicit cases, and any other value falls
     * to the review view holder.
     */
    public final int kind;

    public ContentViewHolderFactory(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object p0) {
        // Predicate kinds are 0, 2, 3, 5, 6, 7, 8, 9, 11, 13, 15, 17, 19, 20, 22, 23, 24, 26 and
        // 28. Holder kinds are 1, 4, 10, 12, 14, 16, 18, 21, 25, 27 and the default.
        switch (kind) {
            case 0:
                // The cast throws ClassCastException for a non-DiffableItem argument. A null
                // argument passes the cast and yields false.
                return (DiffableItem) p0 instanceof HorizontalListMoreViewData;
            case 1:
                {
                    ViewGroup group = (ViewGroup) p0;
                    // Holder kinds cast the argument to ViewGroup, so passing a data item to one
                    // of these kinds fails with ClassCastException.
                    return new DealCardViewHolder(group);
                }
            case 2:
                // Kinds 2 and 8 run the same GridItemChildViewData test and can be used
                // interchangeably.
                return (DiffableItem) p0 instanceof GridItemChildViewData;
            case 3:
                // Kinds 3, 11 and 17 all test for TabViewData.
                return (DiffableItem) p0 instanceof TabViewData;
            case 4:
                {
                    ViewGroup group = (ViewGroup) p0;
                    // Kinds 4, 12 and 18 all create a LinkItemViewHolder.
                    return new LinkItemViewHolder(group);
                }
            case 5:
                return (DiffableItem) p0 instanceof ItemCardGrid2xListItem;
            case 6:
                return (DiffableItem) p0 instanceof ItemCardGrid3xListItem;
            case 7:
                return (DiffableItem) p0 instanceof ListItemChildViewData;
            case 8:
                return (DiffableItem) p0 instanceof GridItemChildViewData;
            case 9:
                return (DiffableItem) p0 instanceof SimpleDiffItem;
            case 10:
                {
                    ViewGroup group = (ViewGroup) p0;
                    return new PlaceholderViewHolder(group);
                }
            case 11:
                return (DiffableItem) p0 instanceof TabViewData;
            case 12:
                {
                    ViewGroup group = (ViewGroup) p0;
                    return new LinkItemViewHolder(group);
                }
            case 13:
                return (DiffableItem) p0 instanceof SpannedGridChildViewData;
            case 14:
                {
                    ViewGroup group = (ViewGroup) p0;
                    return new TabViewHolder(group);
                }
            case 15:
                return (DiffableItem) p0 instanceof BrandChildItem;
            case 16:
                {
                    ViewGroup group = (ViewGroup) p0;
                    return new ItemViewHolder(group);
                }
            case 17:
                return (DiffableItem) p0 instanceof TabViewData;
            case 18:
                {
                    ViewGroup group = (ViewGroup) p0;
                    return new LinkItemViewHolder(group);
                }
            case 19:
                return (DiffableItem) p0 instanceof CouponListChildItem;
            case 20:
                return (DiffableItem) p0 instanceof BannerNoticeBChildItem;
            case 21:
                {
                    ViewGroup group = (ViewGroup) p0;
                    return new LandingBannerViewHolder(group);
                }
            case 22:
                return (DiffableItem) p0 instanceof LimitedQuantityDealListItem;
            case 23:
                return (DiffableItem) p0 instanceof SectionContentItem;
            case 24:
                return (DiffableItem) p0 instanceof CouponChildViewData;
            case 25:
                {
                    ViewGroup group = (ViewGroup) p0;
                    return new TrackedItemViewHolder(group);
                }
            case 26:
                return (DiffableItem) p0 instanceof RentalPromoChildViewData;
            case 27:
                {
                    ViewGroup group = (ViewGroup) p0;
                    return new ItemBannerViewHolder(group);
                }
            case 28:
                return (DiffableItem) p0 instanceof GroupChildViewData;
            // Reached by kind 29 and by any value outside the listed cases, including negatives.
            // So an unexpected kind still returns a holder instead of failing.
            default:
                {
                    ViewGroup group = (ViewGroup) p0;
                    return new ReviewViewHolder(group);
                }
        }
    }
}
