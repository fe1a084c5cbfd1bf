/*
 * Builds child view holders for a nested list from a parent ViewGroup. Kind 0 creates a
 * ProductViewHolder and any other kind creates an ItemHandler. Both get the lifecycle owner and
 * intent processor read from the ClickTrackingViewHolder at creation time.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import app.vip.ui.ItemHandler;
import app.vip.ui.ProductViewHolder;

public final class ViewHolderFactory2 implements Function1 {
    public final ClickTrackingViewHolder holder;
    public final int kind;

    public ViewHolderFactory2(ClickTrackingViewHolder clickTrackingViewHolder, int kind) {
        this.kind = kind;
        this.holder = clickTrackingViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ClickTrackingViewHolder clickTrackingViewHolder = this.holder;
        switch (this.kind) {
            case 0:
                return new ProductViewHolder((ViewGroup) obj, clickTrackingViewHolder.lifecycleOwner, clickTrackingViewHolder.intentProcessor);
            default:
                return new ItemHandler((ViewGroup) obj, clickTrackingViewHolder.lifecycleOwner, clickTrackingViewHolder.intentProcessor);
        }
    }
}
