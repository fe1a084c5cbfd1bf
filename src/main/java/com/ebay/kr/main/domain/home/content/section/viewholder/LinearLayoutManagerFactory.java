/*
 * Builds a new LinearLayoutManager on each invoke, using the context of the holder's item view;
 * wrapped in a Kotlin Lazy, it runs at most once per Lazy.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;

/**
 * Supplies linear layout managers for BannerCurationViewHolder. Kind 0 and any other kind differ
 * only in the orientation: horizontal (0) versus vertical (1).
 */
public final class LinearLayoutManagerFactory implements Function0 {
    public final int kind;
    public final BannerCurationViewHolder holder;

    /**
     * Only the holder is stored; its itemView context is read when invoke runs.
     */
    public LinearLayoutManagerFactory(BannerCurationViewHolder bannerCurationViewHolder, int kind) {
        this.kind = kind;
        this.holder = bannerCurationViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.holder.itemView.getContext());
                // 0 is LinearLayoutManager.HORIZONTAL.
                linearLayoutManager.setOrientation(0);
                return linearLayoutManager;
            }
            default: {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.holder.itemView.getContext());
                // 1 is LinearLayoutManager.VERTICAL, used for kind 1 and any other kind.
                linearLayoutManager.setOrientation(1);
                return linearLayoutManager;
            }
        }
    }
}
