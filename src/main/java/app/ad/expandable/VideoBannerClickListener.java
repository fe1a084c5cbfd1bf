/*
 * Handles taps on the video banner's controls, with mode picking the behaviour: 0 toggles the play
 * icon and cover, 1 pauses or resumes playback, and any other value mutes or unmutes. Each branch
 * reads the banner's current state through videoBannerView.getData, changes the player or views,
 * then reports the tap through onSendTracking. The reported value is taken from the state's data,
 * and tracking happens only when that data is of the type the branch needs. binding supplies the
 * player view and play icon, while the view's own bindingChild is read separately and may be null.
 */
package app.ad.expandable;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import app.deals.contract.ItemInfo;
import app.deals.contract.ItemLabels;
import app.deals.contract.ItemLink;
import app.deals.contract.ItemSections;
import com.ebay.kr.gmarket.benchmarkable.databinding.AdVideoBannerBinding;
import log.LogDispatcher;

import com.ebay.kr.gmarket.feature.ad.view.ExpandableAdVideoBannerView;
import com.ebay.kr.gmarket.feature.media.base.GMKTExoPlayer;
import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager;

public final class VideoBannerClickListener implements View.OnClickListener {
    public final AdVideoBannerBinding binding;
    public final int mode;
    public final ExpandableAdVideoBannerView videoBannerView;

    /**
     * The mode is the last argument, so one binding and view can back listeners for each of the
     * three behaviours.
     */
    public VideoBannerClickListener(AdVideoBannerBinding binding, ExpandableAdVideoBannerView videoBannerView, int i) {
        this.mode = i;
        this.binding = binding;
        this.videoBannerView = videoBannerView;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                int stable = ExpandableAdVideoBannerView.$stable;
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so a visible icon becomes
                // invisible and the reverse, and the cover gets the same new value.
                boolean isPlayVisible = this.binding.ivPlay.getVisibility() == 0;
                LogDispatcher.instance.logDebug("ivPlay.visibility = if (" + isPlayVisible + ") View.INVISIBLE else View.VISIBLE in pvAdPlayer.setOnClickListener");
                this.binding.ivPlay.setVisibility(isPlayVisible ? 4 : 0);
                AdVideoBannerBinding adVideoBannerBinding = this.videoBannerView.bindingChild;
                // The cover comes from the view's bindingChild, not from binding, and is left
                // alone when that binding or its cover is null.
                if (adVideoBannerBinding != null) {
                    View cover = adVideoBannerBinding.cover;
                    if (cover != null) {
                        cover.setVisibility(isPlayVisible ? 4 : 0);
                    }
                }
                // A null state, or data that is not an ItemLink, sends no tracking event, but the
                // icon and cover still toggle.
                ExpandableAdBannerState state = (ExpandableAdBannerState) this.videoBannerView.getData();
                ItemInfo data = state != null ? state.data : null;
                ItemLink itemLink = data instanceof ItemLink ? (ItemLink) data : null;
                if (itemLink != null) {
                    this.videoBannerView.onSendTracking.invoke(it, itemLink);
                }
                return;
            }
            case 1: {
                int stable = ExpandableAdVideoBannerView.$stable;
                PlayerView pvAdPlayer = this.binding.pvAdPlayer;
                Player player = pvAdPlayer.getPlayer();
                // playWhenReady decides the direction: true pauses, while false or a missing
                // player take the resume path.
                if (player != null && player.getPlayWhenReady()) {
                    Player currentPlayer = pvAdPlayer.getPlayer();
                    GMKTExoPlayer exoPlayer = currentPlayer instanceof GMKTExoPlayer ? (GMKTExoPlayer) currentPlayer : null;
                    if (exoPlayer != null) {
                        // pauseByUser and resumePlayback run only when the player is a
                        // GMKTExoPlayer; any other Player is left unchanged, but the tap is still
                        // tracked.
                        exoPlayer.pauseByUser();
                    }
                    ExpandableAdBannerState state = (ExpandableAdBannerState) this.videoBannerView.getData();
                    ItemInfo data = state != null ? state.data : null;
                    ItemSections itemSections = data instanceof ItemSections ? (ItemSections) data : null;
                    if (itemSections != null) {
                        // Pause and resume report different values, getFifth and getSeventh, from
                        // the same ItemSections data.
                        this.videoBannerView.onSendTracking.invoke(it, itemSections.getFifth());
                    }
                } else {
                    Player currentPlayer = pvAdPlayer.getPlayer();
                    GMKTExoPlayer exoPlayer = currentPlayer instanceof GMKTExoPlayer ? (GMKTExoPlayer) currentPlayer : null;
                    if (exoPlayer != null) {
                        GMKTExoPlayerManager.INSTANCE.resumePlayback(exoPlayer);
                    }
                    ExpandableAdBannerState state = (ExpandableAdBannerState) this.videoBannerView.getData();
                    ItemInfo data = state != null ? state.data : null;
                    ItemSections itemSections = data instanceof ItemSections ? (ItemSections) data : null;
                    if (itemSections != null) {
                        this.videoBannerView.onSendTracking.invoke(it, itemSections.getSeventh());
                    }
                }
                return;
            }
            default: {
                int stable = ExpandableAdVideoBannerView.$stable;
                PlayerView pvAdPlayer = this.binding.pvAdPlayer;
                Player player = pvAdPlayer.getPlayer();
                // A missing player counts as volume 0 and takes the unmute path, where nothing
                // happens to any player but getFourth is still tracked.
                if ((player != null ? player.getVolume() : 0.0f) > 0.0f) {
                    Player currentPlayer = pvAdPlayer.getPlayer();
                    if (currentPlayer != null) {
                        this.videoBannerView.setMutedState(currentPlayer);
                    }
                    ExpandableAdBannerState state = (ExpandableAdBannerState) this.videoBannerView.getData();
                    ItemInfo data = state != null ? state.data : null;
                    ItemSections itemSections = data instanceof ItemSections ? (ItemSections) data : null;
                    if (itemSections != null) {
                        // Muting reports getSixth, while unmuting reports getFourth.
                        this.videoBannerView.onSendTracking.invoke(it, itemSections.getSixth());
                    }
                } else {
                    Player currentPlayer = pvAdPlayer.getPlayer();
                    if (currentPlayer != null) {
                        AdVideoBannerBinding adVideoBannerBinding = this.videoBannerView.bindingChild;
                        // Unmuting needs both a player and bindingChild; the volume is set to
                        // full, 1.0, and the sound icon and its content description change with
                        // it.
                        if (adVideoBannerBinding != null) {
                            currentPlayer.setVolume(1.0f);
                            AppCompatImageView ivSound = adVideoBannerBinding.ivSound;
                            ivSound.setImageResource(2131231401);
                            ExpandableAdBannerState labelState = (ExpandableAdBannerState) this.videoBannerView.getData();
                            ItemInfo labelData = labelState != null ? labelState.data : null;
                            ItemLabels itemLabels = labelData instanceof ItemLabels ? (ItemLabels) labelData : null;
                            // The content description is the data's label code, or null when the
                            // data is not ItemLabels.
                            ivSound.setContentDescription(itemLabels != null ? itemLabels.getCode() : null);
                        }
                    }
                    ExpandableAdBannerState state = (ExpandableAdBannerState) this.videoBannerView.getData();
                    ItemInfo data = state != null ? state.data : null;
                    ItemSections itemSections = data instanceof ItemSections ? (ItemSections) data : null;
                    if (itemSections != null) {
                        this.videoBannerView.onSendTracking.invoke(it, itemSections.getFourth());
                    }
                }
                return;
            }
        }
    }
}
