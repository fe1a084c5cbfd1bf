/*
 * Runnable that asks a ShortsViewHolder to play the preview URL of a DealLiveItemViewData.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.home.model2.DealLiveItemViewData;

public final class LoadUrlTask implements Runnable {
    public final ShortsViewHolder holder;
    public final DealLiveItemViewData item;

    public LoadUrlTask(ShortsViewHolder shortsViewHolder, DealLiveItemViewData dealLiveItemViewData) {
        this.holder = shortsViewHolder;
        this.item = dealLiveItemViewData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String previewUrl = this.item.previewUrl;
        ShortsViewHolder shortsViewHolder = this.holder;
        // Visibility is read when run() executes, not when the task is built, so a task posted for
        // later uses the holder's state at that moment.
        shortsViewHolder.playVideo(previewUrl, shortsViewHolder.isItemVisible());
    }
}
