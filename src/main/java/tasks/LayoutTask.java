package tasks;

import android.view.View;

import com.ebay.kr.main.domain.home.content.section.viewholder.ShortsViewHolder;

import app.home.model2.DealLiveItemViewData;

/**
 * Runs once a bound view has been laid out (handed to OneShotPreDrawListener). Kind 7, the home
 * shorts card (ShortsViewHolder): on the next frame the card's preview video is bound, and it plays
 * only when the whole card is on screen, as DealLiveAChildViewHolder's pre-draw playback does.
 */
public final class LayoutTask implements Runnable {
    public final View view;
    public final int kind;
    public final Object holder;
    public final Object item;

    public LayoutTask(View view, int kind, Object holder, Object item) {
        this.view = view;
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
            default:
                view.post(() -> {
                    ShortsViewHolder shortsViewHolder = (ShortsViewHolder) holder;
                    shortsViewHolder.playVideo(((DealLiveItemViewData) item).previewUrl, shortsViewHolder.isItemVisible());
                });
                break;
        }
    }
}
