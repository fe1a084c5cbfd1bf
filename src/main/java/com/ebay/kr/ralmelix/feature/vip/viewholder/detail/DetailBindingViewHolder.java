/*
 * Binds a service banner response to an ad-image binding. It builds an action from the item and
 * this holder, and runs it only when the binding field has been set.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import com.ebay.kr.vip.presentation.detail.data.ServiceBannerResponse;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.vip.databinding.AdImageBinding;

public final class DetailBindingViewHolder extends GroupedViewHolder {
    /**
     * The binding is public and not assigned here; while it is null, bindData builds the action
     * but never runs it.
     */
    public AdImageBinding binding;

    public DetailBindingViewHolder(ViewGroup parent, int layoutResource) {
        super(parent, layoutResource);
    }

    @Override
    public final void bindData(DiffableItem item) {
        ServiceBannerResponse adImageData = (ServiceBannerResponse) item;
        androidx.compose.ui.text.input.g_2 g2 = new androidx.compose.ui.text.input.g_2(adImageData, 18, this);
        AdImageBinding binding = this.binding;
        if (binding != null) {
            g2.invoke(binding);
        }
    }
}
