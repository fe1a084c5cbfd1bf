/*
 * Coupon promo holder driven by data binding: the constructor hands the holder to the binding,
 * bindData hands it the CouponPromoInfo, and onDetach opens the promotion URL and tracks a click.
 * Each hand-over sets a dirty bit, notifies the property and requests a rebind.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common;

import app.ui.binding.CommonSectionBinding;
import app.ui.binding.SectionTitleBinding;

import app.home.model2.CouponChildViewData;
import app.home.model2.CouponPromoInfo;

import android.view.View;
import android.view.ViewGroup;

import app.search.viewholder.BaseResultViewHolder;
import app.diff2.DiffableItem;
import app.util.ItemTextUtils;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

public final class LinkItemViewHolder extends BaseResultViewHolder {
    public final CommonSectionBinding binding;

    public LinkItemViewHolder(ViewGroup parent) {
        this((CommonSectionBinding) ItemTextUtils.inflateBinding(parent, 2131558954, parent, false));
    }

    private LinkItemViewHolder(CommonSectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The inflated binding is cast to SectionTitleBinding to reach its fields; a binding of
        // any other class throws ClassCastException here.
        SectionTitleBinding impl = (SectionTitleBinding) this.binding;
        impl.itemHolder = this;
        // mark the holder variable dirty and rebind
        synchronized (impl) {
            // The holder variable uses bit 1 and the model uses bit 2 (see bindData); the lock
            // keeps these read-modify-write updates of dirtyFlags from being lost under the same
            // lock.
            impl.dirtyFlags |= 1L;
        }
        impl.notifyPropertyChanged(188);
        impl.requestRebind();
    }

    @Override
    public final void bindData(DiffableItem item) {
        CouponChildViewData data = (CouponChildViewData) item;
        CouponPromoInfo model = data.getData();
        SectionTitleBinding impl = (SectionTitleBinding) binding;
        impl.model = model;
        // mark the model variable dirty and rebind
        synchronized (impl) {
            impl.dirtyFlags |= 2L;
        }
        impl.notifyPropertyChanged(57);
        impl.requestRebind();
    }

    @Override
    public final void onDetach(View view) {
        String promotionUrl = ((CouponChildViewData) this.getItem()).getData().getPromotionUrl();
        // Nothing happens when the promotion URL is null; otherwise the URL is run first, then the
        // click is tracked with the item's UTS data.
        if (promotionUrl != null) {
            UrlExecutorFactory.instance.resolveExecutorFromString(itemView.getContext(), promotionUrl, false, true).execute(itemView.getContext());
            ClickTracker.track(view, ((CouponChildViewData) this.getItem()).getData().getUts(), null, null, null, null, 60);
        }
    }
}
