/*
 * Keeps a combination banner's poster, loading indicator, controls and play/pause icon in step
 * with media3 player events, and starts the holder's playJob near the start of playback. Of its
 * callbacks, only onPlayerError, onIsPlayingChanged, onPlayWhenReadyChanged,
 * onPlaybackStateChanged and onRenderedFirstFrame do anything; the rest are empty. The player is
 * read from the binding's PlayerView on each event rather than stored, so the listener follows
 * whatever player is attached at that moment. Reaching the end of a video is what reports the
 * video ad impression.
 */
package com.ebay.kr.gmarket.feature.main.viewholder;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Tracks;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.ui.PlayerView;

import app.vip.databinding.CombinationBannerBinding;

import coroutine.config.AppCoroutines;

import java.util.List;

import kotlinx.coroutines.Job;

import log.LogDispatcher;

import androidx.media3.common.Player.PositionInfo;

import com.ebay.kr.mage.core.tracker.PDSTracker;

import trackeraccess.TrackerAccess;

public final class PlayerEventListener implements Player.Listener {

    /**
     * Every UI change goes through these holder methods, so the listener keeps no view state of
     * its own.
     */
    public final CombinationBannerBViewHolder viewHolder;

    public final CombinationBannerBinding binding;

    public PlayerEventListener(CombinationBannerBViewHolder combinationBannerBViewHolder, CombinationBannerBinding combinationBannerBinding) {
        this.viewHolder = combinationBannerBViewHolder;
        this.binding = combinationBannerBinding;
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        StringBuilder sb = new StringBuilder("[playerInfo] onPlayerError(");
        sb.append(playbackException);
        sb.append(": PlaybackException) is call updatePlayPauseButton");
        LogDispatcher.instance.logInfo(sb.toString());
        // On error, the poster and play button replace the video: the icon is refreshed, the
        // controls are shown, loading is hidden and the thumbnail is shown, in that order.
        Player player = this.binding.videoPlayer.getPlayer();
        CombinationBannerBViewHolder combinationBannerBViewHolder = this.viewHolder;
        combinationBannerBViewHolder.updatePlayPauseButton(player);
        combinationBannerBViewHolder.setControlsVisible(true);
        combinationBannerBViewHolder.setLoadingVisible(false);
        combinationBannerBViewHolder.setThumbnailVisible(true);
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onIsPlayingChanged(boolean flag) {
        // Only the start of playing matters here: the poster and controls are hidden, and a false
        // value changes nothing.
        if (flag) {
            CombinationBannerBViewHolder combinationBannerBViewHolder = this.viewHolder;
            combinationBannerBViewHolder.setThumbnailVisible(false);
            combinationBannerBViewHolder.setControlsVisible(false);
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        StringBuilder sb = new StringBuilder("[playerInfo] onPlayWhenReadyChanged(");
        sb.append(playWhenReady);
        sb.append(": Boolean, reason: Int) is call updatePlayPauseButton");
        LogDispatcher.instance.logInfo(sb.toString());
        PlayerView playerView = this.binding.videoPlayer;
        CombinationBannerBViewHolder combinationBannerBViewHolder = this.viewHolder;
        // The icon is refreshed on every change, before deciding whether playJob should stop or
        // start.
        combinationBannerBViewHolder.updatePlayPauseButton(playerView.getPlayer());
        // When playback is no longer wanted, any running playJob is cancelled; the field keeps the
        // cancelled job.
        if (!playWhenReady) {
            Job job = combinationBannerBViewHolder.playJob;
            if (job != null) {
                job.cancel(null);
                return;
            }
            return;
        }
        Player player = playerView.getPlayer();
        // A new playJob starts only within the first 1000 ms. Starting at 0 or 800 ms launches it,
        // while resuming at 5000 ms does not, and with no player the position counts as 0.
        if ((player != null ? player.getCurrentPosition() : 0L) <= 1000L) {
            combinationBannerBViewHolder.playJob = kotlinx.coroutines.BuildersKt.launch(
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.getCpuDispatcher()),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new CombinationBannerBViewHolder$listener$1$onPlayWhenReadyChanged$1(combinationBannerBViewHolder, null));
        }
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        StringBuilder sb = new StringBuilder("[playerInfo] onPlaybackStateChanged(");
        sb.append(state);
        sb.append(": Int) is call updatePlayPauseButton");
        LogDispatcher.instance.logInfo(sb.toString());
        CombinationBannerBViewHolder combinationBannerBViewHolder = this.viewHolder;
        // State 2 is STATE_BUFFERING: the controls give way to the loading overlay, and the method
        // returns before any other state check.
        if (state == 2) {
            combinationBannerBViewHolder.setControlsVisible(false);
            combinationBannerBViewHolder.setLoadingVisible(true);
            return;
        }
        CombinationBannerBinding combinationBannerBinding = this.binding;
        String impSecureUrl = null;
        PlayerView playerView = combinationBannerBinding.videoPlayer;
        // State 3 is STATE_READY. The controls and refreshed icon show first, and that is what
        // remains when the player is ready but paused.
        if (state == 3) {
            combinationBannerBViewHolder.setControlsVisible(true);
            combinationBannerBViewHolder.setLoadingVisible(false);
            combinationBannerBViewHolder.updatePlayPauseButton(playerView.getPlayer());
            Player player = playerView.getPlayer();
            // If the player is set to play, the controls are hidden again after the check below,
            // so they stay up only while paused.
            if (player != null && player.getPlayWhenReady()) {
                Player currentPlayer = playerView.getPlayer();
                if ((currentPlayer != null ? currentPlayer.getCurrentPosition() : 0L) <= 1000L) {
                    // The earlier job is cancelled before a replacement launches, so a repeated
                    // ready state within the first second does not leave the old job running
                    // beside the new one.
                    Job job = combinationBannerBViewHolder.playJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    combinationBannerBViewHolder.playJob = kotlinx.coroutines.BuildersKt.launch(
                            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.getCpuDispatcher()),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new CombinationBannerBViewHolder$listener$1$onPlaybackStateChanged$1(combinationBannerBViewHolder, null));
                }
                combinationBannerBViewHolder.setControlsVisible(false);
            }
            return;
        }
        // State 4 is STATE_ENDED: the poster, play icon and controls return, and the video
        // impression URL is sent again each time the video ends. Any other state, such as 1
        // (STATE_IDLE), is only logged.
        if (state == 4) {
            combinationBannerBViewHolder.setThumbnailVisible(true);
            combinationBannerBViewHolder.updatePlayPauseButton(playerView.getPlayer());
            combinationBannerBViewHolder.setControlsVisible(true);
            PDSTracker instance = TrackerAccess.getPdsTracker();
            // getItem() must hold the bound CombinationBannerBViewData for this cast, and a
            // missing videoAdImpression sends null.
            AdImpression videoAdImpression = ((CombinationBannerBViewData) combinationBannerBViewHolder.getItem()).videoAdImpression;
            instance.sendEvent(videoAdImpression != null ? videoAdImpression.getImpSecureUrl() : impSecureUrl);
        }
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        // The poster stays up until a real frame has been drawn, so the empty player surface is
        // not revealed before video arrives.
        this.viewHolder.setThumbnailVisible(false);
    }
}
