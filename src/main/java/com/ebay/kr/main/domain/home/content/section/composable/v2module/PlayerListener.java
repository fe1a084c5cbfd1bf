/*
 * Turns Media3 player events into two boolean callbacks, one for the playing state and one for the
 * buffering state. playerInfo, playerView and errorState are shared with the screen that created
 * the listener. An error clears both flags, and for two error codes it also starts the handler
 * built from those three objects.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.common.PlaybackException;
import androidx.media3.ui.PlayerView;

import com.ebay.kr.gmarket.feature.media.MediaCache;


import kotlin.jvm.functions.Function1;

import app.player.info.PlayerInfo;

/**
 * Only onPlayerError, onIsPlayingChanged and onPlaybackStateChanged act; the other callbacks keep
 * the listener's defaults.
 */
public final class PlayerListener implements Player.Listener {
    public final Function1 onPlayingChanged;
    public final Function1 onBufferingChanged;
    public final PlayerInfo playerInfo;
    public final PlayerView playerView;
    public final MutableState errorState;

    public PlayerListener(Function1 onPlayingChanged, Function1 onBufferingChanged, PlayerInfo playerInfo,
            PlayerView playerView, MutableState errorState) {
        this.onPlayingChanged = onPlayingChanged;
        this.onBufferingChanged = onBufferingChanged;
        this.playerInfo = playerInfo;
        this.playerView = playerView;
        this.errorState = errorState;
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // Both flags go false before the code check, so every error stops the playing and
        // buffering indications, not only the two codes handled below.
        Boolean bool = Boolean.FALSE;
        onPlayingChanged.invoke(bool);
        onBufferingChanged.invoke(bool);
        int errorCode = playbackException.errorCode;
        // Example: code 2004 passes this check and reaches MediaCache; any code other than 2000
        // and 2004 returns here.
        if (errorCode != 2004 && errorCode != 2000) {
            return;
        }
        MediaCache.removeAllCachedMedia(new V2HomeBroadcastBKt$BroadcastVideoPlayerScreen$1$1$1$1$1$onPlayerError$1(
                this.playerInfo, this.playerView, this.errorState, null));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Boolean playing = isPlaying;
        this.onPlayingChanged.invoke(playing);
        if (isPlaying) {
            // Each change into playing resets playerInfo.index to 0; a change out of playing
            // leaves the index as it was.
            this.playerInfo.index = 0;
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        Function1 bufferingCallback = this.onBufferingChanged;
        if (state == 2) {
            bufferingCallback.invoke(Boolean.TRUE);
        } else {
            if (state != 3) {
                return;
            }
            bufferingCallback.invoke(Boolean.FALSE);
        }
    }

}
