/*
 * Builds view holders for the parent ViewGroup given as the argument. Index 0 creates a
 * HeaderViewHolder and any other index a BannerViewHolder, each wired to the stored lifecycle
 * owner and the TabBackgroundViewHolder's intentProcessor6.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import app.vip.ui.BannerViewHolder;
import app.vip.ui.HeaderViewHolder;

public final class VipDetailViewHolderFactory implements Function1 {
    public final int index;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final TabBackgroundViewHolder holder;

    public VipDetailViewHolderFactory(androidx.lifecycle.LifecycleOwner lifecycleOwner, TabBackgroundViewHolder tabBackgroundViewHolder, int i) {
        this.index = i;
        this.lifecycleOwner = lifecycleOwner;
        this.holder = tabBackgroundViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) obj;
                // intentProcessor6 is read at every call, so each new holder gets its current
                // value rather than one captured at construction.
                return new HeaderViewHolder(viewGroup, this.lifecycleOwner, this.holder.intentProcessor6);
            default:
                ViewGroup viewGroup2 = (ViewGroup) obj;
                // A non-ViewGroup argument throws ClassCastException in either branch.
                return new BannerViewHolder(viewGroup2, this.lifecycleOwner, this.holder.intentProcessor6);
        }
    }
}
