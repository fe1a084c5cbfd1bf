/*
 * Keeps the player overlay's views as final public fields, so callers reach each one directly
 * instead of searching the view tree. A caller finds every view first and passes them all to the
 * constructor at once; after that, nothing here changes. The two getters give portraitLayout and
 * landscapeLayout a second name, and getRoot returns the FrameLayout passed as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.syrotro.player.widget.SyroTroChannelRecyclerviewKt;

/**
 * View binding of the live-shopping player's controls (layout 0x7f0d00cb), made by
 * LazyViewProvider kind 3: the overlay's layouts (portrait and landscape panels, top and bottom
 * bars, the on-air/alternative/not-on-air type badges, the loading, error, message, replay,
 * go-next, image-type and no-VOD layers), its buttons, the channel strip, the two seek bars and
 * the time and message texts. The constructor takes them in the order LazyViewProvider finds them.
 */
public final class PlayerControlsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the only field typed as a FrameLayout.
     */
    public final FrameLayout rootView;
    public final ImageView alternativeIcon;
    public final ImageView loadingImage;
    public final ImageView notOnAirIcon;
    public final ImageView onAirIcon;
    public final TextView buyNowButton;
    public final TextView ebVodDivider;
    public final ImageView playPauseButton;
    public final ImageView thumbnailImage;
    public final TextView ebVodProgress;
    public final TextView errorSubText;
    public final TextView errorText;
    public final TextView goToSaleButton;
    /**
     * From here to topControlLayout every field is a LinearLayout. Swapping two of these arguments
     * would still compile, so the caller's order is the only thing that keeps each view under its
     * right name.
     */
    public final LinearLayout alternativeLayout;
    public final LinearLayout bottomControlLayout;
    public final LinearLayout landscapeLayout;
    public final LinearLayout messageLayout;
    public final LinearLayout noVodLayout;
    public final LinearLayout notOnAirLayout;
    public final LinearLayout onAirLayout;
    public final LinearLayout portraitLayout;
    public final LinearLayout topControlLayout;
    /**
     * This run of RelativeLayout fields is broken by one ImageView, videoTypeIcon, so arguments
     * near it must keep the same positions as the fields.
     */
    public final RelativeLayout errorLayout;
    public final RelativeLayout favoriteButton;
    /**
     * An ImageView placed between two RelativeLayouts. A new parameter added near here has to go
     * on the right side of it.
     */
    public final ImageView videoTypeIcon;
    public final RelativeLayout favoriteCalendarButton;
    public final RelativeLayout forwardButton;
    public final RelativeLayout fullScreenButton;
    public final RelativeLayout goNextLayout;
    public final RelativeLayout imageTypeLayout;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout mainPageButton;
    public final RelativeLayout replayLayout;
    public final RelativeLayout rewindButton;
    public final RelativeLayout shareBroadcastButton;
    public final RelativeLayout switchScreenButton;
    public final RelativeLayout videoTypeLayout;
    public final SyroTroChannelRecyclerviewKt channelRecyclerView;
    /**
     * seekBar and seekBarExpanded are separate SeekBar objects. Code that moves one does not move
     * the other.
     */
    public final SeekBar seekBar;

    /** The portrait controls, under the name the video view's click (ActionClickListener 7) reads. */
    public LinearLayout getPortraitControllerLayout() {
        // Returns the same object as the portraitLayout field, so changing either name's view
        // changes both.
        return portraitLayout;
    }

    /** The landscape controls, under the name the video view's click (ActionClickListener 7) reads. */
    public LinearLayout getLandscapeControllerLayout() {
        // Returns the same object as the landscapeLayout field.
        return landscapeLayout;
    }
    /**
     * These fields are declared after the two getters, but the constructor still takes them in
     * this field order, right after seekBar.
     */
    public final SeekBar seekBarExpanded;
    public final TextView likeCountOffButton;
    public final TextView likeCountOnButton;
    public final TextView loadingText;
    public final TextView shareItemButton;
    public final TextView speedThreeXButton;
    public final TextView speedTwoXButton;
    /**
     * timeText and timeTextExpanded are two TextViews. Each must be set on its own to show the
     * same time.
     */
    public final TextView timeText;
    public final TextView timeTextExpanded;

    /**
     * The parameters follow the field declaration order exactly. Many neighbours share a type, so
     * a misplaced argument shows up only at run time, as the wrong view under a name.
     */
    public PlayerControlsBinding(FrameLayout rootView, ImageView alternativeIcon, ImageView loadingImage,
            ImageView notOnAirIcon, ImageView onAirIcon, TextView buyNowButton, TextView ebVodDivider,
            ImageView playPauseButton, ImageView thumbnailImage, TextView ebVodProgress, TextView errorSubText,
            TextView errorText, TextView goToSaleButton, LinearLayout alternativeLayout,
            LinearLayout bottomControlLayout, LinearLayout landscapeLayout, LinearLayout messageLayout,
            LinearLayout noVodLayout, LinearLayout notOnAirLayout, LinearLayout onAirLayout,
            LinearLayout portraitLayout, LinearLayout topControlLayout, RelativeLayout errorLayout,
            RelativeLayout favoriteButton, ImageView videoTypeIcon, RelativeLayout favoriteCalendarButton,
            RelativeLayout forwardButton, RelativeLayout fullScreenButton, RelativeLayout goNextLayout,
            RelativeLayout imageTypeLayout, RelativeLayout loadingLayout, RelativeLayout mainPageButton,
            RelativeLayout replayLayout, RelativeLayout rewindButton, RelativeLayout shareBroadcastButton,
            RelativeLayout switchScreenButton, RelativeLayout videoTypeLayout,
            SyroTroChannelRecyclerviewKt channelRecyclerView, SeekBar seekBar, SeekBar seekBarExpanded,
            TextView likeCountOffButton, TextView likeCountOnButton, TextView loadingText, TextView shareItemButton,
            TextView speedThreeXButton, TextView speedTwoXButton, TextView timeText, TextView timeTextExpanded) {
        // Each argument is stored unchanged and without a null check, so a null passed in stays a
        // null field.
        this.rootView = rootView;
        this.alternativeIcon = alternativeIcon;
        this.loadingImage = loadingImage;
        this.notOnAirIcon = notOnAirIcon;
        this.onAirIcon = onAirIcon;
        this.buyNowButton = buyNowButton;
        this.ebVodDivider = ebVodDivider;
        this.playPauseButton = playPauseButton;
        this.thumbnailImage = thumbnailImage;
        this.ebVodProgress = ebVodProgress;
        this.errorSubText = errorSubText;
        this.errorText = errorText;
        this.goToSaleButton = goToSaleButton;
        this.alternativeLayout = alternativeLayout;
        this.bottomControlLayout = bottomControlLayout;
        this.landscapeLayout = landscapeLayout;
        this.messageLayout = messageLayout;
        this.noVodLayout = noVodLayout;
        this.notOnAirLayout = notOnAirLayout;
        this.onAirLayout = onAirLayout;
        this.portraitLayout = portraitLayout;
        this.topControlLayout = topControlLayout;
        this.errorLayout = errorLayout;
        this.favoriteButton = favoriteButton;
        this.videoTypeIcon = videoTypeIcon;
        this.favoriteCalendarButton = favoriteCalendarButton;
        this.forwardButton = forwardButton;
        this.fullScreenButton = fullScreenButton;
        this.goNextLayout = goNextLayout;
        this.imageTypeLayout = imageTypeLayout;
        this.loadingLayout = loadingLayout;
        this.mainPageButton = mainPageButton;
        this.replayLayout = replayLayout;
        this.rewindButton = rewindButton;
        this.shareBroadcastButton = shareBroadcastButton;
        this.switchScreenButton = switchScreenButton;
        this.videoTypeLayout = videoTypeLayout;
        this.channelRecyclerView = channelRecyclerView;
        this.seekBar = seekBar;
        this.seekBarExpanded = seekBarExpanded;
        this.likeCountOffButton = likeCountOffButton;
        this.likeCountOnButton = likeCountOnButton;
        this.loadingText = loadingText;
        this.shareItemButton = shareItemButton;
        this.speedThreeXButton = speedThreeXButton;
        this.speedTwoXButton = speedTwoXButton;
        this.timeText = timeText;
        this.timeTextExpanded = timeTextExpanded;
    }

    @Override
    public View getRoot() {
        // Declared to return View but hands back the FrameLayout rootView.
        return this.rootView;
    }
}
