/*
 * Function object with two behaviours chosen by type. Type 0 takes a position, sets isMore on the
 * bound BannerThumbNailListItem, rebinds it through bindModel, announces a string to accessibility
 * services and schedules a DeferredRunnable with that position 300 ms later. Any other type takes
 * a parent ViewGroup and builds a GroupViewHolder whose callback is a new type 0 function for the
 * same ThumbnailSectionViewHolder.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;
import android.view.ViewGroup;

import app.ui2.DeferredRunnable;
import app.dispatch.GroupViewHolder;
import kotlin.jvm.functions.Function1;
import app.home.model2.BannerThumbNailListItem;

import kotlin.Unit;

public final class ScrollAnnounceFunction implements Function1 {
    public final int type;
    public final ThumbnailSectionViewHolder holder;

    public ScrollAnnounceFunction(ThumbnailSectionViewHolder thumbnailSectionViewHolder, int i10) {
        this.type = i10;
        this.holder = thumbnailSectionViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ThumbnailSectionViewHolder thumbnailSectionViewHolder = this.holder;
        switch (this.type) {
            case 0:
                int intValue = ((Number) obj).intValue();
                int defaultValue = ThumbnailSectionViewHolder.DEFAULT_VALUE;
                BannerThumbNailListItem bannerThumbNailListItem = (BannerThumbNailListItem) thumbnailSectionViewHolder.getItem();
                bannerThumbNailListItem.isMore = true;
                // The flag is set on the bound item before the rebind, so bindModel sees isMore as
                // true.
                thumbnailSectionViewHolder.bindModel(bannerThumbNailListItem);
                View view = thumbnailSectionViewHolder.binding.contentView;
                view.announceForAccessibility(view.getResources().getString(2131886269));
                // The position is handed to the delayed task, not used directly here.
                view.postDelayed(new DeferredRunnable(view, intValue, 4), 300L);
                return Unit.INSTANCE;
            default:
                ViewGroup viewGroup = (ViewGroup) obj;
                return new GroupViewHolder(viewGroup, new ScrollAnnounceFunction(thumbnailSectionViewHolder, 0));
        }
    }
}
