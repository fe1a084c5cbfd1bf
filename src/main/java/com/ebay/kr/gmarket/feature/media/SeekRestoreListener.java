package com.ebay.kr.gmarket.feature.media;

import androidx.media3.common.Player;

import com.ebay.kr.gmarket.feature.media.base.GMKTExoPlayer;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import app.player.info.PlayerInfo;

/**
 * Player listener that acts only in onRenderedFirstFrame(); the other callbacks keep the interface's
 * empty defaults. After its first call it removes itself, so the restore is attempted at most once per registration.
 */
public final class SeekRestoreListener implements Player.Listener {
    public final PlayerInfo playerInfo;
    public final GMKTExoPlayer player;

    public SeekRestoreListener(GMKTExoPlayer player, PlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
        this.player = player;
    }

    // Restores the saved playback position once, then detaches itself.
    @Override
    public final void onRenderedFirstFrame() {
        long position = playerInfo.playbackPosition;
        GMKTExoPlayer player = this.player;
        // A zero or negative saved position skips the seek, but the listener is still removed
        // below.
        if (position > 0L) {
            // A throwing seek is caught and passed to a_2.D, so it does not escape the player
            // callback and removal still runs.
            try {
                player.seekTo(position);
                ResultJvm.constructor_impl(Unit.INSTANCE);
            } catch (Throwable error) {
                kotlin.ResultKt.createFailure(error);
            }
        }
        // Reached on every path: after a successful seek, a failed seek, or no seek at all.
        player.removeListener(this);
    }
}
