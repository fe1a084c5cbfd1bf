/*
 * Handles taps on an expandable video ad banner for both the home holder and the search result
 * holder, and picks its branch by holderType. Each holder's onBind builds one from the bound item,
 * the holder itself and the binding. On a cover tap, the item's content is used only if it is not
 * null. It is read as ItemInfo for its price and as ItemLink for its link. A non-null price goes
 * to one holder callback and makes the banner send its click. The link then goes, with the tapped
 * view, to the other callback. A content tap does nothing.
 */
package com.ebay.kr.ralmelix.feature.ad.viewholder;

import android.view.View;

import app.deals.contract.ItemInfo;
import app.deals.contract.ItemLink;

import app.vip.databinding.ExpandableAdVideoBannerBinding;
import app.vip.databinding.ExpandableVideoAdBinding;

import app.diff2.DiffableItem;

import com.ebay.kr.ralmelix.feature.ad.widget.BannerClickListener;

import androidx.viewbinding.ViewBinding;

public final class AdClickListener implements BannerClickListener {
    // 0: home video banner, otherwise: search result video banner
    public final int holderType;
    public final BaseAdViewHolder viewHolder;
    public final DiffableItem item;
    public final ViewBinding holder;

    /** The banner kind under the name ActionClickListener 5 reads: 0 home, any other the search result. */
    public final int getViewType() {
        return holderType;
    }

    @Override
    public final void onCoverBannerClicked(View view) {
        switch (holderType) {
            case 0:
                // Branch 0 casts the item, the holder and the binding to the home types, so a
                // mismatch with holderType throws ClassCastException here or just below.
                Object itemInfo = ((HomeExpandableAdVideoBannerItem) item).data.content;
                // Null content drops the tap: no callback runs and no click is sent.
                if (itemInfo != null) {
                    String price = ((ItemInfo) itemInfo).getPrice();
                    HomeExpandableAdVideoBannerViewHolder homeExpandableAdVideoBannerViewHolder = (HomeExpandableAdVideoBannerViewHolder) viewHolder;
                    // The price callback and the click send happen together; with no price, only
                    // the link callback runs.
                    if (price != null) {
                        homeExpandableAdVideoBannerViewHolder.clickCallback.invoke(price);
                        ((ExpandableAdVideoBannerBinding) holder).videoBannerView.sendClickAts();
                    }
                    // The same content object is also cast to ItemLink, so it has to implement
                    // both ItemInfo and ItemLink.
                    ItemLink itemLink = (ItemLink) itemInfo;
                    homeExpandableAdVideoBannerViewHolder.section.invoke(view, itemLink);
                    return;
                } else {
                    return;
                }
            // Every holderType except 0, such as the 1 the search result holder passes, lands here
            // and needs the search result item, the search result holder and an
            // ExpandableVideoAdBinding.
            default:
                Object itemInfo2 = ((SrpExpandableAdVideoBannerItem) item).data.content;
                if (itemInfo2 != null) {
                    String price2 = ((ItemInfo) itemInfo2).getPrice();
                    SrpExpandableAdVideoBannerViewHolder srpExpandableAdVideoBannerViewHolder = (SrpExpandableAdVideoBannerViewHolder) viewHolder;
                    if (price2 != null) {
                        srpExpandableAdVideoBannerViewHolder.resultView.invoke(price2);
                        ((ExpandableVideoAdBinding) holder).banner.sendClickAts();
                    }
                    ItemLink itemLink2 = (ItemLink) itemInfo2;
                    srpExpandableAdVideoBannerViewHolder.trackingCallback.invoke(view, itemLink2);
                    return;
                }
                return;
        }
    }

    private final void sectionClick(View view) {
    }

    private final void trackClick(View view) {
    }


    @Override
    public final void onContentBannerClicked(View view) {
        switch (holderType) {
            default:
        }
    }

    public AdClickListener(DiffableItem diffableItem, BaseAdViewHolder baseAdViewHolder, ViewBinding viewBinding, int holderType) {
        this.holderType = holderType;
        this.item = diffableItem;
        this.viewHolder = baseAdViewHolder;
        this.holder = viewBinding;
    }
}
