/*
 * Shows a tab module row. It inflates an ItemCardBinding layout and binds a TabModuleDiffCallback
 * item through invokeWithHost, with a callback that captures the item and this holder. Its
 * uiListener is the view model that TabActionClickListener posts review, Q&A and claim events to.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import com.ebay.kr.vip.presentation.detail.data.TabModuleDiffCallback;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import app.diff2.DiffableItem;
import viewholder.BaseTrackingViewHolder;
import app.vip.databinding.ItemCardBinding;

public final class VipTabViewHolder extends BaseTrackingViewHolder {
    /**
     * TabActionClickListener dereferences this without a null check, so it must be non-null
     * whenever a tab is clicked.
     */
    public final DetailViewModel uiListener;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public VipTabViewHolder(ViewGroup viewGroup, androidx.lifecycle.LifecycleOwner lifecycleOwner, DetailViewModel uiListener) {
        super((ItemCardBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559094, viewGroup, false));
        this.uiListener = uiListener;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        // Any other item type throws ClassCastException here.
        TabModuleDiffCallback tabModuleDiffCallback = (TabModuleDiffCallback) diffableItem;
        invokeWithHost(new androidx.compose.ui.text.input.g_2(tabModuleDiffCallback, 21, this));
    }
}
