package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.media3.common.H_2;
import androidx.media3.common.K_2;
import androidx.media3.common.M;
import androidx.media3.common.P_2;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.S_2;
import androidx.media3.common.T_2;
import androidx.media3.common.U_2;
import androidx.media3.common.V_2;
import androidx.media3.common.j0_2;
import androidx.media3.common.l0_2;
import androidx.media3.common.p0_2;
import androidx.media3.ui.PlayerView;
import app.player.info.PlayerInfo;
import com.ebay.kr.ralmelix.feature.media.MediaCache;

import functions.OneArgFunction;
import text.CueSet;

import java.util.List;

public final class PlayerEventListener implements U_2 {
    /**
     * Receives the playing flag from O and FALSE from I.
     */
    public final OneArgFunction onLoadingChanged;
    /**
     * Receives TRUE or FALSE from l and FALSE from I.
     */
    public final OneArgFunction onReadyChanged;
    public final PlayerInfo mediaState;
    public final PlayerView playerView;
    public final boolean autoPlay;

    public PlayerEventListener(
            OneArgFunction onLoadingChanged,
            OneArgFunction onReadyChanged,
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
    public final void A(boolean flag) {
    }

    @Override
    public final void B(l0_2 videoSize) {
    }

    @Override
    public final void C(List items) {
    }

    @Override
    public final void D(int value, boolean flag) {
    }

    @Override
    public final void F(PlaybackException error) {
    }

    @Override
    public final void I(PlaybackException error) {
        Boolean falseValue = Boolean.FALSE;
        // Both callbacks are set to false before the code check, so every error resets them even
        // when the cache is left alone.
        onLoadingChanged.invoke(falseValue);
        onReadyChanged.invoke(falseValue);
        int errorCode = error.errorCode;
        // Only error codes 2004 and 2000 go on to clear the cache; every other code stops here.
        if (errorCode != 2004 && errorCode != 2000) {
            return;
        }
        PlayerView playerView = this.playerView;
        PlayerInfo mediaState = this.mediaState;
        boolean autoPlay = this.autoPlay;
        // The block given to removeAllCachedMedia captures the media info, the view and the
        // autoPlay flag, with a null continuation.
        MediaCache.removeAllCachedMedia(new DealLiveCItemCardKt$VideoPlayerScreen$1$1$1$1$1$onPlayerError$1(
                mediaState,
                playerView,
                autoPlay,
                null));
    }

    @Override
    public final void K(int first, int second) {
    }

    @Override
    public final void L(S_2 deviceInfo) {
    }

    @Override
    public final void O(boolean isPlaying) {
        Boolean isPlayingBoolean = isPlaying;
        onLoadingChanged.invoke(isPlayingBoolean);
        // The index returns to 0 only when the flag is true; a false value leaves it unchanged.
        if (isPlaying) {
            mediaState.index = 0;
        }
    }

    @Override
    public final void a(p0_2 playbackParameters) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(int reason, V_2 oldPosition, V_2 newPosition) {
    }

    @Override
    public final void e(T_2 value) {
    }

    @Override
    public final void f(boolean flag) {
    }

    @Override
    public final void h(int value, boolean flag) {
    }

    @Override
    public final void i(CueSet cues) {
    }

    @Override
    public final void j(float volume) {
    }

    @Override
    public final void k(int value) {
    }

    @Override
    public final void l(int state) {
        OneArgFunction onReadiness = onReadyChanged;
        // State 2 sends TRUE and state 3 sends FALSE; any other state leaves the callback
        // untouched.
        if (state != 2) {
            if (state != 3) {
                return;
            }
            onReadiness.invoke(Boolean.FALSE);
            return;
        }
        onReadiness.invoke(Boolean.TRUE);
    }

    @Override
    public final void m(androidx.media3.common.d_2 audioAttributes) {
    }

    @Override
    public final void o(int value, H_2 item) {
    }

    @Override
    public final void r(boolean flag) {
    }

    @Override
    public final void s(P_2 value) {
    }

    @Override
    public final void t(int value) {
    }

    @Override
    public final void u(K_2 value) {
    }

    @Override
    public final void v(K_2 value) {
    }

    @Override
    public final void w(j0_2 value) {
    }

    @Override
    public final void x(int value) {
    }

    @Override
    public final void y(M mediaMetadata) {
    }

    @Override
    public final void z() {
    }
}
