/*
 * Handles the three video controls of a combination banner, chosen by actionType: 0 for a tap on
 * the video itself, 1 for the play/pause button, and any other value for the volume button. Each
 * listener captures the binding, item data and holder from bindData. On a click it records a
 * ClickTracker event with the matching tracking code, changes the player reached through the
 * binding's PlayerView, and asks the holder to refresh the affected button. The player is looked
 * up at click time, so taps act on whichever player is attached then.
 */
package com.ebay.kr.gmarket.feature.main.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.ui.PlayerView;

import app.vip.databinding.CombinationBannerBinding;

import app.shared.ClickTracker;

import com.ebay.kr.gmarket.feature.media.base.GMKTExoPlayer;

import log.LogDispatcher;

public final class PlaybackButtonClickListener implements View.OnClickListener {

    public final int actionType;

    public final CombinationBannerBinding binding;

    public final CombinationBannerBViewData data;

    public final CombinationBannerBViewHolder viewHolder;

    public PlaybackButtonClickListener(CombinationBannerBinding combinationBannerBinding, CombinationBannerBViewData combinationBannerBViewData, CombinationBannerBViewHolder combinationBannerBViewHolder, int actionType) {
        this.actionType = actionType;
        this.binding = combinationBannerBinding;
        this.data = combinationBannerBViewData;
        this.viewHolder = combinationBannerBViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PlayerView playerView;
        int type = this.actionType;
        CombinationBannerBinding combinationBannerBinding = this.binding;
        CombinationBannerBViewData combinationBannerBViewData = this.data;
        CombinationBannerBViewHolder combinationBannerBViewHolder = this.viewHolder;
        switch (type) {
            case 0:
                // Taps are ignored while the loading animation is visible, which the holder shows
                // during buffering.
                if (combinationBannerBinding.loadingAnimation.getVisibility() != 0) {
                    ClickTracker.track$default(view, combinationBannerBViewData.videoControllerUts, null, null, null, null, 60);
                    CombinationBannerBinding holderBinding = (CombinationBannerBinding) combinationBannerBViewHolder.binding;
                    boolean controlsShown = true;
                    // Controls count as shown only when both the play/pause button and the
                    // controls container are visible. Anything else counts as hidden, so the tap
                    // shows them.
                    if (!(holderBinding.playPauseButton.getVisibility() == 0 && holderBinding.controlsContainer.getVisibility() == 0)) {
                        controlsShown = false;
                    }
                    combinationBannerBViewHolder.setControlsVisible(!controlsShown);
                }
                break;
            case 1:
                playerView = combinationBannerBinding.videoPlayer;
                // Read before acting so the tracking below reflects what the user saw: a play icon
                // means this tap is a play, and otherwise it is a pause.
                boolean showPlayButton = Util.shouldShowPlayButton(playerView.getPlayer(), true);
                Player player = playerView.getPlayer();
                // Plays when the play button is shown, otherwise pauses if the player allows it
                boolean handled;
                if (Util.shouldShowPlayButton(player, true)) {
                    handled = Util.handlePlayButtonAction(player);
                } else if (player != null && player.isCommandAvailable(1)) {
                    player.pause();
                    handled = true;
                } else {
                    handled = false;
                }
                if (showPlayButton) {
                    ClickTracker.track$default(view, combinationBannerBViewData.playButtonUts, null, null, null, null, 60);
                } else {
                    ClickTracker.track$default(view, combinationBannerBViewData.pauseButtonUts, null, null, null, null, 60);
                    Player currentPlayer = playerView.getPlayer();
                    // Only a GMKTExoPlayer is marked as stopped by the user; other players are
                    // paused without that flag.
                    GMKTExoPlayer gMKTExoPlayer = currentPlayer instanceof GMKTExoPlayer ? (GMKTExoPlayer) currentPlayer : null;
                    if (gMKTExoPlayer != null) {
                        gMKTExoPlayer.setStoppedByUser(true);
                    }
                }
                // handled is only logged, and the button is refreshed from the player's new state
                // whatever the outcome.
                LogDispatcher.instance.logInfo("[playerInfo] Util.handlePlayPauseButtonAction(pvPlayerView.player) return response = " + handled);
                combinationBannerBViewHolder.updatePlayPauseButton(playerView.getPlayer());
                break;
            default:
                playerView = combinationBannerBinding.videoPlayer;
                Player player2 = playerView.getPlayer();
                if (player2 != null) {
                    float volume = player2.getVolume();
                    AppCompatImageView appCompatImageView = combinationBannerBinding.volumeButton;
                    // For example, at volume 0.4 a tap mutes to 0.0, and the next tap restores
                    // 1.0, not 0.4. A negative or NaN volume matches neither branch.
                    if (volume > 0.0f) {
                        // The mute event is tracked before the change, while the unmute event
                        // below is tracked after it.
                        ClickTracker.track$default(appCompatImageView, combinationBannerBViewData.volumeOffButtonUts, null, null, null, null, 60);
                        player2.setVolume(0.0f);
                        combinationBannerBViewHolder.updateVolumeButton(player2);
                    } else if (volume == 0.0f) {
                        player2.setVolume(1.0f);
                        combinationBannerBViewHolder.updateVolumeButton(player2);
                        ClickTracker.track$default(appCompatImageView, combinationBannerBViewData.volumeOnButtonUts, null, null, null, null, 60);
                    }
                }
                break;
        }
    }
}
