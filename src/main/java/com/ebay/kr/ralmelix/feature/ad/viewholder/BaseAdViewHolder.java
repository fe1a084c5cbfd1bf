/*
 * Base for ad holders that turns each detach into a call to the subclass's updateView, which the
 * video holders use to release and reset their banner.
 */
package com.ebay.kr.ralmelix.feature.ad.viewholder;

import androidx.viewbinding.ViewBinding;

import viewholder.BaseTrackingViewHolder;

public abstract class BaseAdViewHolder extends BaseTrackingViewHolder {

    @Override
    public final void onDetached() {
        updateView();
    }

    public abstract void updateView();

    public BaseAdViewHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
