/*
 * Binds a signal banner response by handing invokeWithHost an action built from the item and this
 * holder.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import com.ebay.kr.vip.presentation.detail.data.SignalBannerResponse;

import androidx.viewbinding.ViewBinding;
import app.diff2.DiffableItem;
import viewholder.BaseTrackingViewHolder;

public final class DetailCompositeViewHolder extends BaseTrackingViewHolder {
    public DetailCompositeViewHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public final void bindData(DiffableItem item) {
        // Any item that is not a SignalBannerResponse throws ClassCastException here.
        SignalBannerResponse signalBannerResponse = (SignalBannerResponse) item;

        this.invokeWithHost(new androidx.compose.ui.text.input.g_2(signalBannerResponse, 19, this));
    }
}
