/*
 * Supplies lazily created parts of a BannerSectionViewHolder, picked by type: 0 gives a
 * DelayedAction for the holder, 1 a SectionPagerAdapter built from the holder's context, intent
 * processor and lifecycle owner, and any other value a PageChangeCallback.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.dispatch.SectionPagerAdapter;
import kotlin.jvm.functions.Function0;

public final class ViewHolderFactory implements Function0 {
    public final int type;
    public final BannerSectionViewHolder holder;

    public ViewHolderFactory(BannerSectionViewHolder bannerSectionViewHolder, int i10) {
        this.type = i10;
        this.holder = bannerSectionViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BannerSectionViewHolder bannerSectionViewHolder = this.holder;
                return new DelayedAction(bannerSectionViewHolder, 2);
            case 1:
                BannerSectionViewHolder bannerSectionViewHolder2 = this.holder;
                // The holder's fields are read when invoked, so they must be set before the first
                // call.
                return new SectionPagerAdapter(bannerSectionViewHolder2.itemView.getContext(), bannerSectionViewHolder2.intentProcessor, bannerSectionViewHolder2.lifecycleOwner);
            default:
                BannerSectionViewHolder bannerSectionViewHolder3 = this.holder;
                return new PageChangeCallback(bannerSectionViewHolder3);
        }
    }
}
