/*
 * Handles three click targets, chosen by kind, and casts the target object at click time to the
 * type that kind expects. Kind 0 forwards the click to the player view's own callback. Kind 1
 * toggles playback between pause and resume. The default notifies a brand tab's listener of its
 * index and logs the click. A target of the wrong type for its kind fails with ClassCastException
 * on click.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import android.view.View;

import androidx.camera.camera2.internal.y0_2;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager;
import com.ebay.kr.gmarket.feature.media.base.GMKTExoPlayer;

import kotlin.jvm.functions.Function0;

import app.home.model2.BrandPromotionTemplateModel;
import app.home.model2.BrandTabViewData;

import app.shared.ClickTracker;

public final class CarouselClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CarouselClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GMKTExoPlayer exoPlayer = null;
        switch (this.kind) {
            case 0:
                Function0 clickCallback = ((BrandVideoPlayerView) this.target).getOnPlayerViewClick();
                // A player view with no callback set makes the click a no-op.
                if (clickCallback != null) {
                    clickCallback.invoke();
                }
                return;
            case 1:
                int i = BrandVideoPlayerView.DEFAULT_STATE;
                y0_2 binding = (y0_2) this.target;
                Player player = ((PlayerView) binding.g).getPlayer();
                PlayerView playerView = (PlayerView) binding.g;
                // A missing player counts as not playing, so control goes to the resume branch,
                // which then does nothing because no GMKTExoPlayer is found.
                if (player != null && player.isPlaying()) {
                    Player player2 = playerView.getPlayer();
                    if (player2 instanceof GMKTExoPlayer) {
                        exoPlayer = (GMKTExoPlayer) player2;
                    }
                    // Only a GMKTExoPlayer can be paused or resumed here; any other Player
                    // implementation is left untouched.
                    if (exoPlayer != null) {
                        exoPlayer.pauseByUser();
                    }
                } else {
                    Player player3 = playerView.getPlayer();
                    if (player3 instanceof GMKTExoPlayer) {
                        exoPlayer = (GMKTExoPlayer) player3;
                    }
                    if (exoPlayer != null) {
                        GMKTExoPlayerManager.INSTANCE.getClass();
                        GMKTExoPlayerManager.resumePlayback(exoPlayer);
                    }
                }
                return;
            default:
                BrandTabViewData brandTabViewData = (BrandTabViewData) this.target;
                // The listener is told first, then the click is tracked against the clicked view;
                // a tab with no promotion data is still tracked, with null tracking data.
                brandTabViewData.getListener().invoke(Integer.valueOf(brandTabViewData.getIndex()));
                BrandPromotionTemplateModel brandPromotionTemplateModel = brandTabViewData.getData();
                ClickTracker.trackClick(view, brandPromotionTemplateModel != null ? brandPromotionTemplateModel.getUts() : null, null, null, null, null, 60);
                return;
        }
    }
}
