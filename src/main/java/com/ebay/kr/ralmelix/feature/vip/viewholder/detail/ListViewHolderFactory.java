/*
 * Builds child view holders for a nested list from a parent ViewGroup. Kind 0 creates a
 * ProductViewHolder and any other kind creates an ItemHandler. Both get the lifecycle owner and
 * intent processor read from the DetailPagerViewHolder each time a holder is created.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import app.vip.ui.ItemHandler;
import app.vip.ui.ProductViewHolder;

public final class ListViewHolderFactory implements Function1 {
    public final DetailPagerViewHolder holder;
    public final int kind;

    public ListViewHolderFactory(DetailPagerViewHolder detailPagerViewHolder, int kind) {
        this.kind = kind;
        this.holder = detailPagerViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        DetailPagerViewHolder detailPagerViewHolder = this.holder;
        switch (this.kind) {
            case 0:
                return new ProductViewHolder((ViewGroup) obj, detailPagerViewHolder.lifecycleOwner, detailPagerViewHolder.intentProcessor);
            default:
                return new ItemHandler((ViewGroup) obj, detailPagerViewHolder.lifecycleOwner, detailPagerViewHolder.intentProcessor);
        }
    }
}
