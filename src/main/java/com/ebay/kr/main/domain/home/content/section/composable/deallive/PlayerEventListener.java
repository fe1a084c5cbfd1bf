package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import app.player.info.PlayerInfo;
import com.ebay.kr.gmarket.feature.media.MediaCache;

import kotlin.jvm.functions.Function1;

/**
 * Player listener that reports loading and readiness through two callbacks. Only the error,
 * playing and state handlers act; the other callbacks keep the listener's defaults.
 */
public final class PlayerEventListener implements Player.Listener {
    public final Function1 onLoadingChanged;
    public final Function1 onReadyChanged;
    public final PlayerInfo mediaState;
    public final PlayerView playerView;
    public final boolean autoPlay;

    public PlayerEventListener(
            Function1 onLoadingChanged,
            Function1 onReadyChanged,
            PlayerInfo mediaState,
            PlayerView playerView,
            boolean autoPlay) {
        super();
        this.onLoadingChanged = onLoadingChanged;
        this.onReadyChanged = onReadyChanged;
        this.mediaState = mediaState;
        this.playerView = playerView;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Both callbacks get false on every error, before the code is checked, so the UI leaves
        // its loading and ready states even when playback is not retried.
        Boolean falseValue = Boolean.FALSE;
        onLoadingChanged.invoke(falseValue);
        onReadyChanged.invoke(falseValue);
        int errorCode = error.errorCode;
        // Only error codes 2004 and 2000 go further. Every other code stops after the callbacks.
        if (errorCode != 2004 && errorCode != 2000) {
            return;
        }
        PlayerView playerView = this.playerView;
        PlayerInfo mediaState = this.mediaState;
        boolean autoPlay = this.autoPlay;
        // Clears all cached media and hands over a block built from mediaState, the view and
        // autoPlay.
        MediaCache.removeAllCachedMedia(new DealLiveCItemCardKt$VideoPlayerScreen$1$1$1$1$1$onPlayerError$1(
                mediaState,
                playerView,
                autoPlay,
                null));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Boolean isPlayingBoolean = isPlaying;
        // The playing flag goes straight to onLoadingChanged, so pausing reports false.
        onLoadingChanged.invoke(isPlayingBoolean);
        if (isPlaying) {
            // Reaching the playing state resets mediaState.index to 0. Stopping leaves it as it
            // was.
            mediaState.index = 0;
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        Function1 onReadiness = onReadyChanged;
        // State 2 reports true to onReadyChanged and state 3 reports false. Every other state is
        // ignored.
        if (state != 2) {
            if (state != 3) {
                return;
            }
            onReadiness.invoke(Boolean.FALSE);
            return;
        }
        onReadiness.invoke(Boolean.TRUE);
    }
}
