/*
 * Receives a PlayerView and starts playback in it by calling the player manager's playMedia with
 * the captured media info and mute flag; both keys take the same path.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.media3.ui.PlayerView;
import app.player.info.PlayerInfo;
import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PlayerViewUpdater implements Function1 {
    public final int key;
    public final PlayerInfo mediaState;
    public final boolean muted;

    public PlayerViewUpdater(PlayerInfo mediaState, boolean muted, int key) {
        this.key = key;
        this.mediaState = mediaState;
        this.muted = muted;
    }

    @Override
    public final Object invoke(Object o) {
        Unit v = Unit.INSTANCE;
        boolean muted = this.muted;
        PlayerInfo mediaState = this.mediaState;
        int key = this.key;
        // The cast runs before the key is checked, so a non-PlayerView argument throws
        // ClassCastException whatever the key.
        PlayerView playerView = (PlayerView) o;
        switch (key) {
            case 0: {
                GMKTExoPlayerManager manager = GMKTExoPlayerManager.INSTANCE;
                GMKTExoPlayerManager.playMedia(playerView, mediaState, muted);
                return v;
            }
            default: {
                GMKTExoPlayerManager manager = GMKTExoPlayerManager.INSTANCE;
                GMKTExoPlayerManager.playMedia(playerView, mediaState, muted);
                return v;
            }
        }
    }
}
