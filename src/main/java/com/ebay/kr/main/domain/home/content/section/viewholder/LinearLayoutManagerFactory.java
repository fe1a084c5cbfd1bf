package com.ebay.kr.main.domain.home.content.section.viewholder;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;

/**
 * Supplies linear layout managers for BannerCurationViewHolder. Kind 0 and any other kind differ
 * only in the value passed to E1: 0 versus 1.
 */
public final class LinearLayoutManagerFactory implements Function0 {
    public final int kind;
    public final BannerCurationViewHolder holder;

    public LinearLayoutManagerFactory(BannerCurationViewHolder bannerCurationViewHolder, int kind) {
        this.kind = kind;
        this.holder = bannerCurationViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.holder.itemView.getContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                linearLayoutManager.E1(0);
                return linearLayoutManager;
            }
            default: {
                this.holder.itemView.getContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                linearLayoutManager.E1(1);
                return linearLayoutManager;
            }
        }
    }
}
