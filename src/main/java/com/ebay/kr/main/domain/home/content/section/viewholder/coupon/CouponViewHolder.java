/*
 * Binds one coupon child item through a binding that is created lazily on first use. Each bind
 * assigns the item's action-button model, marks the binding dirty and requests a rebind. It then
 * attaches the listener given at construction as the button's callback and runs the pending
 * bindings at once.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.coupon;

import kotlin.jvm.functions.Function2;

import app.ui.binding.ActionButtonBinding3;

import app.diff2.DiffableItem;

import app.home.model2.CouponListChildItem;

import android.view.ViewGroup;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LazyFactoryDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.search.viewholder.BaseResultViewHolder;

public final class CouponViewHolder extends BaseResultViewHolder {
    public final Function2 listener;
    public final Lazy binding;

    public CouponViewHolder(ViewGroup parent, Function2 listener) {
        super(parent, R.layout.section_coupon_list_child_item, 0);
        this.listener = listener;
        // The binding is created on the first getValue() call inside bindData, not here; the
        // dispatcher receives this holder and the constant 16.
        this.binding = LazyKt.lazy(new LazyFactoryDispatcher(this, 16));
    }

    @Override
    public final void bindData(DiffableItem item) {
        CouponListChildItem couponListChildItem = (CouponListChildItem) item;
        ActionButtonBinding3 viewBinding = (ActionButtonBinding3) this.binding.getValue();
        // If the lazy binding yields null, the bind does nothing.
        if (viewBinding != null) {
            viewBinding.model = couponListChildItem.getData().getActionButtonComponentModel();
            // The model field is set first, then the dirty flag is raised under the binding's own
            // lock, so the following requestRebind and executePendingBindings pick up the new
            // model.
            synchronized (viewBinding) {
                viewBinding.mDirtyFlags |= 2L;
            }
            viewBinding.notifyPropertyChanged(57);
            viewBinding.requestRebind();
            // The callback is set again on every bind, so a recycled holder always carries the
            // listener passed to its constructor.
            viewBinding.button.setCallBack(this.listener);
            viewBinding.executePendingBindings();
            return;
        }
    }
}
