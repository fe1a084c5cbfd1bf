package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import androidx.viewbinding.ViewBinding;
import app.vip.databinding.ProductDetailCardBinding;
import bindings.ProductDetailCardBindingImpl;
import app.diff2.DiffableItem;
import viewholder.BaseTrackingViewHolder;
import app.shop.viewdata.NoticeInfo;

/**
 * Takes a binding that is already inflated. onBind reads the held binding (host), not its binding argument.
 */
public final class ButtonPairViewHolder extends BaseTrackingViewHolder {

    public ButtonPairViewHolder(ViewBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public final void onBind(ViewBinding itemBinding, DiffableItem diffableItem) {
        NoticeInfo noticeInfo = (NoticeInfo) diffableItem;
        ProductDetailCardBinding productDetailCardBinding = (ProductDetailCardBinding) this.host;
        // Store the item in the binding, mark it dirty and request a rebind
        ProductDetailCardBindingImpl bindingImpl = (ProductDetailCardBindingImpl) productDetailCardBinding;
        bindingImpl.data = noticeInfo;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(57);
        bindingImpl.requestRebind();
        // The second card maps to the trade rule notice (kind 0) and the first card to the shipping
        // notice (kind 1). Swapping the kinds swaps the destinations.
        productDetailCardBinding.secondCard.setOnClickListener(new TrackedClickListener(this, noticeInfo, 0));
        productDetailCardBinding.firstCard.setOnClickListener(new TrackedClickListener(this, noticeInfo, 1));
    }
}
