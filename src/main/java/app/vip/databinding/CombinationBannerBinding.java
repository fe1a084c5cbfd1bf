package app.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

/**
 * View binding of the home's combination banner with a video (CombinationBannerBViewHolder builds
 * it from its layout's views): the banner images, the player and its controls.
 */
public final class CombinationBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /** The banner image under the video. */
    @NonNull
    public final AppCompatImageView bottomBanner;
    /** The control bar behind the play and volume buttons. */
    @NonNull
    public final AppCompatImageView controlsContainer;
    /** The still shown until the video plays. */
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatImageView loadingOverlay;
    @NonNull
    public final AppCompatImageView playPauseButton;
    @NonNull
    public final AppCompatImageView overlayBottom;
    @NonNull
    public final AppCompatImageView overlayTop;
    @NonNull
    public final AppCompatImageView volumeButton;
    @NonNull
    public final LottieAnimationViewEx loadingAnimation;
    @NonNull
    public final PlayerView videoPlayer;

    public CombinationBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bottomBanner,
            @NonNull AppCompatImageView controlsContainer, @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatImageView loadingOverlay, @NonNull AppCompatImageView playPauseButton,
            @NonNull AppCompatImageView overlayBottom, @NonNull AppCompatImageView overlayTop,
            @NonNull AppCompatImageView volumeButton, @NonNull LottieAnimationViewEx loadingAnimation,
            @NonNull PlayerView videoPlayer) {
        this.rootView = rootView;
        this.bottomBanner = bottomBanner;
        this.controlsContainer = controlsContainer;
        this.thumbnail = thumbnail;
        this.loadingOverlay = loadingOverlay;
        this.playPauseButton = playPauseButton;
        this.overlayBottom = overlayBottom;
        this.overlayTop = overlayTop;
        this.volumeButton = volumeButton;
        this.loadingAnimation = loadingAnimation;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
