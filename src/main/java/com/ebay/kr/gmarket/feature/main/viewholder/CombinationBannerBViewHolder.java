/*
 * Binds one combination-banner item to a view that shows either a video with play/pause and volume
 * controls or a static image, plus an optional bottom banner. bindData wires the click listeners
 * and queues deferred impression reports in pendingActions, which onResume runs.
 * PlayerEventListener reacts to player events by calling back into setControlsVisible,
 * setLoadingVisible, setThumbnailVisible and updatePlayPauseButton. The thumbnail acts as the
 * poster: it is shown at bind time and hidden by the listener once a frame renders or playback
 * starts. playJob holds the coroutine the listener starts near the beginning of playback, and
 * stopAnimation cancels it.
 */
package com.ebay.kr.gmarket.feature.main.viewholder;

import app.dispatch.ActionDispatcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.ui.PlayerView;

import app.vip.databinding.CombinationBannerBinding;

import callbacks.FrameInvalidator;
import com.ebay.kr.mage.common.extension.ViewExtKt;

import com.ebay.kr.ralmelix.feature.ad.viewholder.LifecycleAdViewHolder;
import com.ebay.kr.mage.common.ImageLoader;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

import app.diff2.DiffableItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import log.LogDispatcher;

import util.AppUtils;

import util.ViewUtils;

public final class CombinationBannerBViewHolder extends LifecycleAdViewHolder {
    public static final int $stable;
    /**
     * Receives a landing URL from ClickTrackingListener; what happens next is decided by whoever
     * builds the holder.
     */
    public final Function1 onLinkClick;
    /**
     * Set by PlayerEventListener when playback begins within its first second. It is cancelled in
     * stopAnimation and when playWhenReady turns false.
     */
    public Job playJob;
    /**
     * Holds Function0 actions that onResume invokes. onResume casts the list to
     * ArrayList<Function0>, so any other element type would fail there with ClassCastException.
     */
    public ArrayList pendingActions;
    /**
     * Built over this holder and its own binding, so player events delivered to it update this
     * holder's views.
     */
    public final PlayerEventListener playerListener;

    static {
        $stable = 0;
    }

    public CombinationBannerBViewHolder(ViewGroup viewGroup, Function1 oneArgFunction, LifecycleOwner lifecycleOwner) {
        // inflateBinding runs before the superclass constructor, so it must be static and cannot
        // touch instance state. The inherited binding field is later cast back to
        // CombinationBannerBinding.
        super(inflateBinding(viewGroup), lifecycleOwner);
        this.onLinkClick = oneArgFunction;
        this.pendingActions = new ArrayList<>();
        this.playerListener = new PlayerEventListener(this, (CombinationBannerBinding) binding);
    }

    private static CombinationBannerBinding inflateBinding(ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters and the
        // view is attached later.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(2131558462, viewGroup, false);
        // id always holds the ID currently being looked up, so when a lookup fails the exception
        // below names that first missing view.
        int id = 2131362417;
        // The card is checked for presence only and is not passed into the binding.
        if (((CardView) ViewBindings.findChildViewById(root, 2131362417)) != null) {
            id = 2131362864;
            AppCompatImageView bottomBanner = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362864);
            if (bottomBanner != null) {
                id = 2131362911;
                AppCompatImageView controlsContainer = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362911);
                if (controlsContainer != null) {
                    id = 2131362967;
                    AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362967);
                    if (thumbnail != null) {
                        id = 2131363013;
                        AppCompatImageView loadingOverlay = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131363013);
                        if (loadingOverlay != null) {
                            id = 2131363047;
                            AppCompatImageView playPauseButton = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131363047);
                            if (playPauseButton != null) {
                                id = 2131363135;
                                AppCompatImageView overlayBottom = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131363135);
                                if (overlayBottom != null) {
                                    id = 2131363137;
                                    AppCompatImageView overlayTop = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131363137);
                                    if (overlayTop != null) {
                                        id = 2131363139;
                                        AppCompatImageView volumeButton = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131363139);
                                        if (volumeButton != null) {
                                            id = 2131363219;
                                            LottieAnimationViewEx loadingAnimation = (LottieAnimationViewEx) ViewBindings.findChildViewById(root, 2131363219);
                                            if (loadingAnimation != null) {
                                                id = 2131363582;
                                                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, 2131363582);
                                                if (playerView != null) {
                                                    return new CombinationBannerBinding((ConstraintLayout) root, bottomBanner, controlsContainer, thumbnail, loadingOverlay, playPauseButton, overlayBottom, overlayTop, volumeButton, loadingAnimation, playerView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eleven looked-up children is absent, so an incomplete layout
        // fails at construction rather than at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        CombinationBannerBViewData combinationBannerBViewData = (CombinationBannerBViewData) diffableItem;
        // Replaced on every bind, so actions queued for a previous item never run for this one on
        // resume.
        this.pendingActions = new ArrayList<>();
        CombinationBannerBinding combinationBannerBinding = (CombinationBannerBinding) binding;
        CombinationBannerType bannerType = combinationBannerBViewData.bannerType;
        // Only FullVideo and FullImage are handled. Any other banner type goes straight to the
        // image and bottom-banner steps.
        if (bannerType == CombinationBannerType.FullVideo) {
            // With a null videoUrl, the player's visibility and description are left as they were.
            if (combinationBannerBViewData.videoUrl != null) {
                combinationBannerBinding.videoPlayer.setVisibility(0);
                combinationBannerBinding.videoPlayer.setContentDescription(combinationBannerBViewData.videoAltText);
            }
            // All three listeners capture this item's data at bind time: 0 toggles the controls on
            // a tap of the video, 1 plays or pauses, and 2 toggles mute.
            combinationBannerBinding.videoPlayer.setOnClickListener(new PlaybackButtonClickListener(combinationBannerBinding, combinationBannerBViewData, this, 0));
            // Cleared so that a link listener from an earlier FullImage bind does not remain on
            // the video's poster.
            combinationBannerBinding.thumbnail.setOnClickListener(null);
            combinationBannerBinding.playPauseButton.setOnClickListener(new PlaybackButtonClickListener(combinationBannerBinding, combinationBannerBViewData, this, 1));
            combinationBannerBinding.volumeButton.setVisibility(0);
            combinationBannerBinding.volumeButton.setOnClickListener(new PlaybackButtonClickListener(combinationBannerBinding, combinationBannerBViewData, this, 2));
        } else if (bannerType == CombinationBannerType.FullImage) {
            combinationBannerBinding.videoPlayer.setVisibility(8);
            setControlsVisible(false);
            setLoadingVisible(false);
            combinationBannerBinding.volumeButton.setVisibility(8);
            setThumbnailVisible(true);
            // The image impression is not sent now but on the next onResume, and again on every
            // resume after that.
            this.pendingActions.add(new ImpressionTrackingRunnable(combinationBannerBViewData, 0));
            combinationBannerBinding.thumbnail.setOnClickListener(new ClickTrackingListener(combinationBannerBViewData, this, 0));
        }
        // Runs for both banner types, so in FullVideo the image becomes the poster that
        // PlayerEventListener later hides.
        if (combinationBannerBViewData.imageUrl != null) {
            setThumbnailVisible(true);
            ImageLoader.INSTANCE.displayImageUrl(this.itemView.getContext(), combinationBannerBViewData.imageUrl, combinationBannerBinding.thumbnail);
            combinationBannerBinding.thumbnail.setContentDescription(combinationBannerBViewData.imageAltText);
        }
        // The bottom banner is shown only when its image string is neither null nor empty.
        ViewUtils.showIf(combinationBannerBinding.bottomBanner, AppUtils.isNotNullOrEmpty(combinationBannerBViewData.bottomBannerImage), new ActionDispatcher(combinationBannerBViewData, 22, combinationBannerBinding, this));
    }

    @Override
    public final void stopAnimation() {
        // The job is cancelled after the superclass's own stopping; a null job means nothing was
        // started.
        super.stopAnimation();
        Job job = this.playJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void updateView() {
        CombinationBannerBinding combinationBannerBinding = (CombinationBannerBinding) binding;
        stopAnimation();
    }

    /**
     * Controls and overlays are kept mutually exclusive. True shows the play/pause button and the
     * controls container and hides both overlays, and false does the reverse.
     */
    public final void setControlsVisible(boolean visible) {
        CombinationBannerBinding combinationBannerBinding = (CombinationBannerBinding) binding;
        int overlayVisibility = 0;
        combinationBannerBinding.playPauseButton.setVisibility(visible ? 0 : 8);
        combinationBannerBinding.controlsContainer.setVisibility(visible ? 0 : 8);
        combinationBannerBinding.overlayTop.setVisibility(visible ? 8 : 0);
        AppCompatImageView appCompatImageView = combinationBannerBinding.overlayBottom;
        if (visible) {
            overlayVisibility = 8;
        }
        appCompatImageView.setVisibility(overlayVisibility);
        // The player's description is rebuilt from the item's alt text plus one of two strings
        // chosen by visibility. getItem() must return bound CombinationBannerBViewData, or this
        // cast fails.
        int descriptionRes = visible ? 2131887536 : 2131887537;
        combinationBannerBinding.videoPlayer.setContentDescription(((CombinationBannerBViewData) getItem()).videoAltText + " " + itemView.getContext().getString(descriptionRes));
        if (visible) {
            // Only when the controls appear does the play/pause button get a delayed accessibility
            // event, 300 ms after this call.
            ViewExtKt.sendAccessibilityEventDelay(combinationBannerBinding.playPauseButton, 300L);
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Runs every queued action each time the lifecycle resumes. The list is not cleared, so
        // the same impression repeats on each resume until the next bindData.
        for (Function0 action : (ArrayList<Function0>) this.pendingActions) {
            action.invoke();
        }
        if (((CombinationBannerBViewData) getItem()).bannerType == CombinationBannerType.FullVideo) {
            PlayerView playerView = ((CombinationBannerBinding) binding).videoPlayer;
            // For video banners, a one-shot pre-draw listener is added so the FrameInvalidator
            // runs once, just before the player view's next draw.
            androidx.core.view.OneShotPreDrawListener.add(playerView, new FrameInvalidator(playerView, this, 23));
        }
    }

    public final void setLoadingVisible(boolean visible) {
        CombinationBannerBinding combinationBannerBinding = (CombinationBannerBinding) binding;
        // The overlay and the animation always share visibility. PlaybackButtonClickListener reads
        // the animation's visibility to ignore video taps while loading.
        combinationBannerBinding.loadingOverlay.setVisibility(visible ? 0 : 8);
        combinationBannerBinding.loadingAnimation.setVisibility(visible ? 0 : 8);
    }

    /**
     * Told by GMKTExoPlayerManager.unbindView when the pooled player leaves this holder's view: the
     * view no longer renders video, so the thumbnail stands in until a player is attached again.
     */
    public boolean playerDetached;

    /**
     * Only a detach changes the view: true forces the thumbnail on, while false leaves it for
     * PlayerEventListener to hide once video shows.
     */
    public final void setPlayerDetached(boolean detached) {
        this.playerDetached = detached;
        if (detached) {
            setThumbnailVisible(true);
        }
    }

    public final void setThumbnailVisible(boolean visible) {
        ((CombinationBannerBinding) binding).thumbnail.setVisibility(visible ? 0 : 8);
    }

    public final void updatePlayPauseButton(Player player) {
        // A null player, such as when none is attached, leaves the button unchanged.
        if (player == null) {
            return;
        }
        AppCompatImageView appCompatImageView = ((CombinationBannerBinding) binding).playPauseButton;
        // Passing true makes suppressed playback count as playing, so the pause icon stays in that
        // case.
        boolean showPlayButton = Util.shouldShowPlayButton(player, true);
        LogDispatcher.instance.logInfo("[playerInfo] updatePlayPauseButton is called with shouldShowPlayButton = " + showPlayButton);
        // The play icon and description appear when shouldShowPlayButton is true, and the pause
        // icon and description appear otherwise.
        int drawableRes = showPlayButton ? 2131231345 : 2131231341;
        appCompatImageView.setImageDrawable(appCompatImageView.getContext().getDrawable(drawableRes));
        int descriptionRes = showPlayButton ? 2131887539 : 2131887538;
        appCompatImageView.setContentDescription(appCompatImageView.getResources().getString(descriptionRes));
    }

    public final void updateVolumeButton(Player player) {
        AppCompatImageView appCompatImageView = ((CombinationBannerBinding) binding).volumeButton;
        // Only an exact volume of 0.0 counts as muted, so 0.4 shows the unmuted icon. player must
        // be non-null; the volume click handler checks this before calling.
        boolean muted = player.getVolume() == 0.0f;
        appCompatImageView.setImageDrawable(appCompatImageView.getContext().getDrawable(muted ? 2131231402 : 2131231401));
        int descriptionRes = muted ? 2131887542 : 2131887541;
        appCompatImageView.setContentDescription(appCompatImageView.getResources().getString(descriptionRes));
    }
}
