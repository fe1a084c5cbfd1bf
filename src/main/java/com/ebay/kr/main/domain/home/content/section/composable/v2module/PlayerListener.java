package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.runtime.b0_2;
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

import com.ebay.kr.gmarket.feature.media.MediaCache;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.player.info.PlayerInfo;

/**
 * Only I, O and l act. Every other callback is empty.
 */
public final class PlayerListener implements U_2 {
    public final Function1 onPlayingChanged;
    public final Function1 onBufferingChanged;
    public final PlayerInfo playerInfo;
    public final PlayerView playerView;
    public final b0_2 errorState;

    public PlayerListener(Function1 onPlayingChanged, Function1 onBufferingChanged, PlayerInfo playerInfo,
            PlayerView playerView, b0_2 errorState) {
        this.onPlayingChanged = onPlayingChanged;
        this.onBufferingChanged = onBufferingChanged;
        this.playerInfo = playerInfo;
        this.playerView = playerView;
        this.errorState = errorState;
    }

    @Override
    public final void A(boolean value) {
    }

    @Override
    public final void B(l0_2 value) {
    }

    @Override
    public final void C(List values) {
    }

    @Override
    public final void D(int value, boolean flag) {
    }

    @Override
    public final void F(PlaybackException playbackException) {
    }

    /**
     * For any error, playing and buffering are both reported false before the code is checked.
     */
    @Override
    public final void I(PlaybackException playbackException) {
        Boolean bool = Boolean.FALSE;
        onPlayingChanged.invoke(bool);
        onBufferingChanged.invoke(bool);
        int errorCode = playbackException.errorCode;
        // Only codes 2000 and 2004 go on to clear cached media. The task receives playerInfo,
        // playerView and errorState, and its last argument is null.
        if (errorCode != 2004 && errorCode != 2000) {
            return;
        }
        MediaCache.removeAllCachedMedia(new V2HomeBroadcastBKt$BroadcastVideoPlayerScreen$1$1$1$1$1$onPlayerError$1(
                this.playerInfo, this.playerView, this.errorState, null));
    }

    @Override
    public final void K(int first, int second) {
    }

    @Override
    public final void L(S_2 value) {
    }

    @Override
    public final void O(boolean isPlaying) {
        Boolean playing = isPlaying;
        this.onPlayingChanged.invoke(playing);
        // When playback starts, playerInfo.index is reset to 0. A false report leaves it
        // unchanged.
        if (isPlaying) {
            this.playerInfo.index = 0;
        }
    }

    @Override
    public final void a(p0_2 value) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(int reason, V_2 previous, V_2 current) {
    }

    @Override
    public final void e(T_2 value) {
    }

    @Override
    public final void f(boolean value) {
    }

    @Override
    public final void h(int value, boolean flag) {
    }

    @Override
    public final void i(o2.c_2 value) {
    }

    @Override
    public final void j(float value) {
    }

    @Override
    public final void k(int value) {
    }

    @Override
    public final void l(int state) {
        Function1 bufferingCallback = this.onBufferingChanged;
        // State 2 reports buffering true and state 3 reports false. Any other state returns
        // without a call, so the last buffering value stays.
        if (state == 2) {
            bufferingCallback.invoke(Boolean.TRUE);
        } else {
            if (state != 3) {
                return;
            }
            bufferingCallback.invoke(Boolean.FALSE);
        }
    }

    @Override
    public final void m(androidx.media3.common.d_2 value) {
    }

    @Override
    public final void o(int value, H_2 item) {
    }

    @Override
    public final void r(boolean value) {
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
    public final void y(M value) {
    }

    @Override
    public final void z() {
    }
}
