/*
 * Routes media player callbacks to one of three owners, chosen by an integer tag fixed at
 * construction: an expandable ad video banner (kind 0), an area builder (kind 1), or a brand video
 * player view (any other kind). Only I, O, e, h, Function1 and z have bodies; every other override
 * is empty. Each of those six callbacks casts owner according to kind, so the kind and owner pair
 * given to the constructor is the only state, and it is never changed afterwards. Most banner
 * branches fetch the view binding and null-check it again before each step, because
 * getBindingChild may return null.
 */
package app.ad.expandable;

import media.AreaBuilder;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.H_2;
import androidx.media3.common.K_2;
import androidx.media3.common.M;
import androidx.media3.common.P_2;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.S_2;
import androidx.media3.common.T_2;
import androidx.media3.common.U_2;
import androidx.media3.common.V_2;
import androidx.media3.common.W_2;
import androidx.media3.common.j0_2;
import androidx.media3.common.l0_2;
import androidx.media3.common.p0_2;
import androidx.media3.common.util.A_2;
import androidx.media3.common.util.B_2;
import androidx.media3.common.util.C_2;
import androidx.media3.common.util.z_2;
import androidx.media3.ui.PlayerView;

import com.ebay.kr.gmarket.benchmarkable.databinding.AdVideoBannerBinding;

import com.ebay.kr.gmarket.feature.ad.view.ExpandableAdVideoBannerView;
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.BrandVideoPlayerView;

import java.util.List;

import log.LogDispatcher;

public final class PlayerEventListener implements U_2 {
    // 0: ExpandableAdVideoBannerView, 1: AreaBuilder, otherwise BrandVideoPlayerView
    public final int kind;
    /**
     * Object that the active callbacks cast according to kind. The cast happens per event, not at
     * construction, so an owner of the wrong type only surfaces as a ClassCastException when a
     * callback that acts for that kind runs. For example, kind 1 with a non-AreaBuilder owner
     * fails only in e.
     */
    public final Object owner;


    /**
     * Takes the owner first and the kind second, the reverse of the field order. Neither argument
     * is checked here, so pairing a kind with the matching owner type is left to the caller.
     */
    public PlayerEventListener(Object value, int kind) {
        this.kind = kind;
        this.owner = value;
    }


    
    private final void onAudioAttributesStub(K_2 info) {
    }
    
    private final void onSkipSilenceStub(K_2 info) {
    }
    
    private final void onPositionDiscontinuityStub(int n, V_2 oldInfo, V_2 newInfo) {
    }
    
    private final void onPositionInfoStub(int n, V_2 oldInfo, V_2 newInfo) {
    }
    
    private final void onRepeatModeStub(int n) {
    }
    
    private final void onSeekDiscontinuityStub(int n, V_2 oldInfo, V_2 newInfo) {
    }
    
    private final void onCuesStub() {
    }
    
    private final void onMediaMetadataStub(S_2 info) {
    }
    
    private final void onAvailableCommandsStub(int n) {
    }
    
    private final void onPlaylistMetadataStub(S_2 info) {
    }
    
    private final void onPlaybackSuppressionStub(int n) {
    }
    
    private final void onDeviceInfoStub(int n) {
    }
    
    private final void onPlaybackStateMetadataStub(S_2 info) {
    }
    
    private final void onSkipSilenceEnabledStub(boolean value) {
    }
    
    private final void onIsLoadingStub(boolean value) {
    }
    
    private final void onShuffleModeStub(boolean value) {
    }
    
    private final void onTracksStub(List list) {
    }
    
    private final void onSeekStub(boolean value) {
    }
    
    private final void onCueStub(o2.c_2 cues) {
    }
    
    private final void onDeviceVolumeMutedStub(boolean value) {
    }
    
    private final void onIsPlayingStub(boolean value) {
    }
    
    private final void onMetadataStub(List list) {
    }
    
    private final void onSurfaceSizeStub(int width, int height) {
    }
    
    private final void onCueChangedStub(o2.c_2 cues) {
    }
    
    private final void onVideoSizeStub(int width, int height) {
    }
    
    private final void onStaticMetadataStub(List list) {
    }
    
    private final void onDeviceVolumeChangedStub(int width, int height) {
    }
    
    private final void onCuesChangedStub(o2.c_2 cues) {
    }
    
    private final void onRepeatStub(int n) {
    }
    
    private final void onPlaybackParametersStub(T_2 info) {
    }
    
    private final void onPlaybackStateStub(int n) {
    }
    
    private final void onSeekBackStub(int n) {
    }
    
    private final void onPlayWhenReadyStub(T_2 info) {
    }
    
    private final void onIsPlayingChangedStub(boolean value) {
    }
    
    private final void onTrackSelectionStub(j0_2 info) {
    }
    
    private final void onLoadingChangedStub(boolean value) {
    }
    
    private final void onTrackGroupStub(j0_2 info) {
    }
    
    private final void onSkipStub(boolean value) {
    }
    
    private final void onTrackInfoStub(j0_2 info) {
    }
    
    private final void onPlaylistStub(boolean value) {
    }
    
    private final void onVideoStub(l0_2 info) {
    }
    
    private final void onMuteStub(boolean value) {
    }
    
    private final void onVideoTrackStub(l0_2 info) {
    }
    
    private final void onMediaItemStub(int n, H_2 info) {
    }
    
    private final void onAudioStub(l0_2 info) {
    }
    
    private final void onMediaItemIndexStub(int n, H_2 info) {
    }
    
    private final void onAudioTrackStub(p0_2 info) {
    }
    
    private final void onTimelineStub(int n, H_2 info) {
    }
    
    private final void onTextTrackStub(p0_2 info) {
    }
    
    private final void onAudioDeviceStub(androidx.media3.common.d_2 info) {
    }
    
    private final void onVolumeAttributesStub(K_2 info) {
    }
    
    private final void onTextStub(p0_2 info) {
    }
    
    private final void onPlaybackSpeedStub(K_2 info) {
    }
    
    private final void onVolumeStub(float f) {
    }
    
    private final void onSpeedStub(K_2 info) {
    }
    
    private final void onSpeedChangeStub(float f) {
    }
    
    private final void onAudioSessionStub(androidx.media3.common.d_2 info) {
    }
    
    private final void onMediaErrorStub(M m) {
    }
    
    private final void onVolumeChangeStub(float f) {
    }
    
    private final void onPlaybackErrorStub(M m) {
    }
    
    private final void onErrorStub(M m) {
    }
    
    private final void onStateStub(int n, boolean value) {
    }
    
    private final void onPlayingStub(int n, boolean value) {
    }
    
    private final void onPlaylistErrorStub(P_2 info) {
    }
    
    private final void onBufferingStub(P_2 info) {
    }
    
    private final void onPlayerStub(androidx.media3.common.d_2 info) {
    }
    
    private final void onMediaStub(P_2 info) {
    }
    
    private final void onStartStub(int n) {
    }
    
    private final void onStopStub(int n) {
    }
    
    private final void onResumeStub(int n) {
    }
    
    private final void onPauseStub(int n) {
    }
    
    private final void onStatusStub(int n) {
    }
    
    private final void onReadyStub(int n) {
    }
    
    private final void onFirstFrameStub(PlaybackException playbackException) {
    }
    
    private final void onCompleteStub(PlaybackException playbackException) {
    }
    
    private final void onTimeoutStub(PlaybackException playbackException) {
    }
    
    private final void onCancelStub(PlaybackException playbackException) {
    }
    
    private final void onRetryStub(int n, boolean value) {
    }
    
    private final void onAbortStub(int n, boolean value) {
    }
    
    private final void onFailStub(int n, boolean value) {
    }
    
    private final void onSuccessStub(K_2 info) {
    }
    
    @Override
    public final void A(boolean value) {
    }
    
    @Override
    public final void B(l0_2 info) {
    }
    
    @Override
    public final void C(List list) {
    }
    
    @Override
    public final void D(int n, boolean value) {
    }
    
    @Override
    public final void F(PlaybackException playbackException) {
    }
    
    /**
     * Handles a playback error. The banner logs the error and switches to its error view. The area
     * builder ignores it. The brand view hides its Lottie animation, shows its thumbnail, and then
     * recomputes its controls.
     */
    @Override
    public final void I(PlaybackException playbackException) {
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                LogDispatcher.instance.logInfo("couldntLoadVideo = true in onPlayerError(error: PlaybackException)");
                // Returns straight away. The other cases use break, which has the same effect
                // because nothing follows the switch.
                ExpandableAdVideoBannerView.showErrorView((ExpandableAdVideoBannerView) target);
                return;
            case 1:
                break;
            default: {
                BrandVideoPlayerView view = (BrandVideoPlayerView) target;
                view.setLottieVisible(false);
                view.setThumbnailVisible(true);
                // Runs after both visibility setters, so the control update sees the Lottie and
                // thumbnail flags already changed.
                BrandVideoPlayerView.updateControlVisibility(view);
                break;
            }
        }
    }
    
    @Override
    public final void K(int width, int height) {
    }
    
    @Override
    public final void L(S_2 info) {
    }
    
    /**
     * Reacts to a change in the playing flag for the brand view only. Kinds 0 and 1 do nothing.
     */
    @Override
    public final void O(boolean isPlaying) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default: {
                BrandVideoPlayerView view = (BrandVideoPlayerView) this.owner;
                // The thumbnail is only ever hidden here, never shown again. With isPlaying false
                // it keeps whatever visibility it had, and only the controls are recomputed.
                if (isPlaying) {
                    view.setThumbnailVisible(false);
                }
                BrandVideoPlayerView.updateControlVisibility(view);
                break;
            }
        }
    }
    
    @Override
    public final void a(p0_2 info) {
    }
    
    @Override
    public final void b(int n) {
    }
    
    @Override
    public final void c(int n, V_2 oldInfo, V_2 newInfo) {
    }
    
    /**
     * Acts only for the area builder. It runs its four actions in a fixed order, first to fourth,
     * each cast to its own type before a() is called. Kind 0 breaks and other kinds return, which
     * has the same effect.
     */
    @Override
    public final void e(T_2 info) {
        switch (this.kind) {
            case 0:
                break;
            case 1: {
                AreaBuilder builder = (AreaBuilder) this.owner;
                ((z_2) builder.firstAction).a();
                ((A_2) builder.secondAction).a();
                ((B_2) builder.thirdAction).a();
                ((C_2) builder.fourthAction).a();
                break;
            }
            default:
                return;
        }
    }
    
    @Override
    public final void f(boolean value) {
    }
    
    /**
     * Updates the banner when the play-when-ready flag changes; the other kinds ignore it. When
     * the flag is true, the current position is reported, the play button gets the pause icon, and
     * both the button and the dim view become INVISIBLE (4), which keeps their layout space. When
     * it is false, the play icon is applied and both views become VISIBLE (0).
     */
    @Override
    public final void h(int n, boolean playWhenReady) {
        switch (this.kind) {
            case 0: {
                LogDispatcher logger = LogDispatcher.instance;
                logger.logInfo("[PlayerInfo] onPlayWhenReadyChanged(" + playWhenReady + ": Boolean, " + n + ": Int)");
                ExpandableAdVideoBannerView view = (ExpandableAdVideoBannerView) this.owner;
                if (playWhenReady) {
                    // The position stays null when there is no binding or no player attached to
                    // the PlayerView. The impression function is called in either case, so it must
                    // accept null.
                    Function1 sendAtsImpAfter1Sec = view.getSendAtsImpAfter1Sec();
                    AdVideoBannerBinding bindingChild = view.getBindingChild();
                    W_2 player;
                    Long position;
                    if (bindingChild != null && (player = bindingChild.pvAdPlayer.getPlayer()) != null) {
                        position = player.getCurrentPosition();
                    } else {
                        position = null;
                    }
                    sendAtsImpAfter1Sec.invoke(position);
                    AdVideoBannerBinding bindingChild1 = view.getBindingChild();
                    if (bindingChild1 != null) {
                        AppCompatImageView playButton = bindingChild1.ivPlay;
                        logger.logInfo("visibility = View.INVISIBLE in onPlayWhenReadyChanged");
                        // The icon is swapped before the button is hidden, so it already shows
                        // pause when something later makes it visible again.
                        ExpandableAdVideoBannerView.applyPauseResource(view, playButton);
                        playButton.setVisibility(4);
                    }
                    AdVideoBannerBinding bindingChild2 = view.getBindingChild();
                    if (bindingChild2 != null) {
                        bindingChild2.dimView.setVisibility(4);
                    }
                } else {
                    // This branch has no position report. Only the true branch and z call
                    // sendAtsImpAfter1Sec.
                    AdVideoBannerBinding bindingChild = view.getBindingChild();
                    if (bindingChild != null) {
                        AppCompatImageView playButton = bindingChild.ivPlay;
                        logger.logInfo("visibility = View.VISIBLE in onPlayWhenReadyChanged");
                        ExpandableAdVideoBannerView.applyPlayResource(view, playButton);
                        playButton.setVisibility(0);
                    }
                    AdVideoBannerBinding bindingChild1 = view.getBindingChild();
                    if (bindingChild1 != null) {
                        bindingChild1.dimView.setVisibility(0);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
    
    @Override
    public final void i(o2.c_2 cues) {
    }
    
    @Override
    public final void j(float f) {
    }
    
    @Override
    public final void k(int n) {
    }
    
    /**
     * Handles a playback state change given as n. For the banner it logs twice: the first line
     * includes whether the volume icon is visible, or null without a binding. It then acts only
     * for n values 2, 3 and 4. The brand view toggles its Lottie animation and refreshes its
     * controls. The area builder ignores the event.
     */
    @Override
    public final void Function1(int n) {
        Object target = this.owner;
        switch (this.kind) {
            case 0: {
                LogDispatcher logger = LogDispatcher.instance;
                // A helper from the measurement library returns a StringBuilder built from n and
                // the two text pieces. The volume visibility is appended to it next.
                StringBuilder builder = com.google.android.gms.measurement.internal.j0_2.H(n,
                        "[playerInfo] onPlaybackStateChanged (", "), bindingChild?.ivVolume?.isVisible = ");
                ExpandableAdVideoBannerView view = (ExpandableAdVideoBannerView) target;
                AdVideoBannerBinding bindingChild = view.getBindingChild();
                logger.logInfo(builder.append(bindingChild != null ? Boolean.valueOf(bindingChild.ivVolume.getVisibility() == 0)
                        : null).toString());
                logger.logInfo("[playerInfo] onPlaybackStateChanged (" + n + ")");
                // Traces by value. n equal to 4 marks the banner ended and then refreshes the
                // ended state, in that order. n equal to 3 clears the thumbnail and picks the play
                // icon state. n equal to 2 may show loading. Any other n only logs.
                if (n != 2) {
                    if (n != 3) {
                        if (n == 4) {
                            view.setEnded(true);
                            view.updateEndedState();
                        }
                    } else {
                        // The thumbnail is cleared before the player is inspected, so it goes away
                        // even when the later checks return early.
                        ExpandableAdVideoBannerView.clearThumbnail(view);
                        AdVideoBannerBinding bindingChild1 = view.getBindingChild();
                        if (bindingChild1 != null) {
                            W_2 player = bindingChild1.pvAdPlayer.getPlayer();
                            // Three outcomes follow. If playWhenReady is true and the player is
                            // playing, the loading view goes GONE (8) and the pause icon is set.
                            // If playWhenReady is true but the player is not yet playing, the
                            // method returns and leaves the icon as it was. If there is no
                            // binding, no player, or playWhenReady is false, control falls through
                            // to the play icon below.
                            if (player != null && player.getPlayWhenReady()) {
                                AdVideoBannerBinding bindingChild2 = view.getBindingChild();
                                if (bindingChild2 != null) {
                                    W_2 player1 = bindingChild2.pvAdPlayer.getPlayer();
                                    if (player1 != null && player1.isPlaying()) {
                                        AdVideoBannerBinding bindingChild3 = view.getBindingChild();
                                        if (bindingChild3 != null) {
                                            bindingChild3.loadingView.setVisibility(8);
                                        }
                                        logger.logInfo("[playerInfo] bindingChild?.ivPlay?.setImageResource(R.drawable.gds_pause_fill) in onPlaybackStateChanged");
                                        AdVideoBannerBinding bindingChild4 = view.getBindingChild();
                                        if (bindingChild4 != null) {
                                            ExpandableAdVideoBannerView.applyPauseResource(view, bindingChild4.ivPlay);
                                        }
                                        return;
                                    }
                                }
                                // Return taken when playWhenReady is true but the player is not
                                // playing, for example because the binding vanished between reads.
                                // Neither icon is applied then.
                                return;
                            }
                        }
                        logger.logInfo("[playerInfo] bindingChild?.ivPlay?.setImageResource(R.drawable.gds_play_fill) in onPlaybackStateChanged");
                        AdVideoBannerBinding bindingChild2 = view.getBindingChild();
                        if (bindingChild2 != null) {
                            ExpandableAdVideoBannerView.applyPlayResource(view, bindingChild2.ivPlay);
                        }
                    }
                } else if (!view.couldntLoadVideo) {
                    // Loading appears only when the video has not been flagged as failed and the
                    // volume icon is VISIBLE (0). In that case the loading and dim views are shown
                    // and the play button is hidden with INVISIBLE (4).
                    AdVideoBannerBinding bindingChild1 = view.getBindingChild();
                    if (bindingChild1 != null && bindingChild1.ivVolume.getVisibility() == 0) {
                        AdVideoBannerBinding bindingChild2 = view.getBindingChild();
                        if (bindingChild2 != null) {
                            bindingChild2.loadingView.setVisibility(0);
                        }
                        AdVideoBannerBinding bindingChild3 = view.getBindingChild();
                        if (bindingChild3 != null) {
                            bindingChild3.dimView.setVisibility(0);
                        }
                        AdVideoBannerBinding bindingChild4 = view.getBindingChild();
                        if (bindingChild4 != null) {
                            bindingChild4.ivPlay.setVisibility(4);
                        }
                    }
                }
                return;
            }
            case 1:
                break;
            default: {
                BrandVideoPlayerView view = (BrandVideoPlayerView) target;
                // For the brand view, n equal to 2 shows the Lottie animation, and n equal to 1, 3
                // or 4 hides it. Any other value leaves it unchanged. The controls are refreshed
                // in every case.
                if (n != 1) {
                    if (n == 2) {
                        view.setLottieVisible(true);
                    } else if (n == 3 || n == 4) {
                        view.setLottieVisible(false);
                    }
                } else {
                    view.setLottieVisible(false);
                }
                BrandVideoPlayerView.updateControlVisibility(view);
                break;
            }
        }
    }
    
    @Override
    public final void m(androidx.media3.common.d_2 info) {
    }
    
    @Override
    public final void o(int n, H_2 info) {
    }
    
    @Override
    public final void r(boolean value) {
    }
    
    @Override
    public final void s(P_2 info) {
    }
    
    @Override
    public final void t(int n) {
    }
    
    @Override
    public final void u(K_2 info) {
    }
    
    @Override
    public final void v(K_2 info) {
    }
    
    @Override
    public final void w(j0_2 info) {
    }
    
    @Override
    public final void x(int n) {
    }
    
    @Override
    public final void y(M m) {
    }
    
    /**
     * Handles the first rendered frame (per its log text). The banner logs the current position,
     * hides the loading view (GONE) and the dim view (INVISIBLE), clears the thumbnail, then
     * reports the position to sendAtsImpAfter1Sec. The brand view hides its animation and sets the
     * thumbnail from the playing state. The area builder ignores it.
     */
    @Override
    public final void z() {
        Object target = this.owner;
        switch (this.kind) {
            case 0: {
                LogDispatcher logger = LogDispatcher.instance;
                StringBuilder builder = new StringBuilder("[EbayTracker][playerInfo] bindingChild?.pvAdPlayer?.player?.currentPosition = ");
                ExpandableAdVideoBannerView view = (ExpandableAdVideoBannerView) target;
                AdVideoBannerBinding bindingChild = view.getBindingChild();
                // Starts as null so the value passed to the impression function is null unless the
                // binding, PlayerView and player all exist. Example: a binding with no player
                // attached yields null.
                Long position = null;
                PlayerView playerView;
                W_2 player;
                Long loggedPosition;
                // The position is read here only for the log line. It is read again further down
                // for the report, so the two values can differ if playback advances in between.
                if (bindingChild != null && (playerView = bindingChild.pvAdPlayer) != null && (player = playerView.getPlayer()) != null) {
                    loggedPosition = player.getCurrentPosition();
                } else {
                    loggedPosition = null;
                }
                logger.logInfo(builder.append(loggedPosition).append(" in onRenderedFirstFrame").toString());
                AdVideoBannerBinding bindingChild1 = view.getBindingChild();
                if (bindingChild1 != null) {
                    View loadingView = bindingChild1.loadingView;
                    if (loadingView != null) {
                        loadingView.setVisibility(8);
                    }
                }
                // Runs whether or not a binding exists, unlike the view steps around it.
                ExpandableAdVideoBannerView.clearThumbnail(view);
                AdVideoBannerBinding bindingChild2 = view.getBindingChild();
                if (bindingChild2 != null) {
                    View dimView = bindingChild2.dimView;
                    if (dimView != null) {
                        dimView.setVisibility(4);
                    }
                }
                // h also calls this function, when playWhenReady turns true, so both callbacks
                // feed it the position they read at that moment.
                Function1 sendAtsImpAfter1Sec = view.getSendAtsImpAfter1Sec();
                AdVideoBannerBinding bindingChild3 = view.getBindingChild();
                if (bindingChild3 != null) {
                    PlayerView adPlayerView = bindingChild3.pvAdPlayer;
                    if (adPlayerView != null) {
                        W_2 player1 = adPlayerView.getPlayer();
                        if (player1 != null) {
                            position = player1.getCurrentPosition();
                        }
                    }
                }
                sendAtsImpAfter1Sec.invoke(position);
                return;
            }
            case 1:
                break;
            default: {
                BrandVideoPlayerView view = (BrandVideoPlayerView) target;
                view.setLottieVisible(false);
                // The thumbnail stays visible unless a player exists and is playing. Example: with
                // no player attached, the inner test is false, so setThumbnailVisible receives
                // true.
                W_2 player = ((PlayerView) view.binding.playerView).getPlayer();
                view.setThumbnailVisible(!(player != null && player.isPlaying()));
                BrandVideoPlayerView.updateControlVisibility(view);
                break;
            }
        }
    }
}
