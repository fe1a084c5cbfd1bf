package com.ebay.kr.gmarket.feature.media;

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

import com.ebay.kr.gmarket.feature.media.base.GMKTExoPlayer;

import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import playback.PlayerEvent;
import app.player.info.PlayerInfo;

/**
 * Player listener that acts only in z(); every other callback does nothing. After its first z()
 * call it removes itself, so the restore is attempted at most once per registration.
 */
public final class SeekRestoreListener implements U_2 {
    public final PlayerInfo playerInfo;
    public final GMKTExoPlayer player;

    public SeekRestoreListener(GMKTExoPlayer player, PlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
        this.player = player;
    }

    @Override
    public final void A(boolean flag) {}

    @Override
    public final void B(l0_2 value) {}

    @Override
    public final void C(List list) {}

    @Override
    public final void D(int value, boolean flag) {}

    @Override
    public final void F(PlaybackException error) {}

    @Override
    public final void I(PlaybackException error) {}

    @Override
    public final void K(int first, int second) {}

    @Override
    public final void L(S_2 value) {}

    @Override
    public final void O(boolean flag) {}

    @Override
    public final void a(p0_2 value) {}

    @Override
    public final void b(int value) {}

    @Override
    public final void c(int reason, V_2 oldValue, V_2 newValue) {}

    @Override
    public final void e(T_2 value) {}

    @Override
    public final void f(boolean flag) {}

    @Override
    public final void h(int value, boolean flag) {}

    @Override
    public final void i(PlayerEvent event) {}

    @Override
    public final void j(float value) {}

    @Override
    public final void k(int value) {}

    @Override
    public final void l(int value) {}

    @Override
    public final void m(androidx.media3.common.d_2 value) {}

    @Override
    public final void o(int value, H_2 item) {}

    @Override
    public final void r(boolean flag) {}

    @Override
    public final void s(P_2 value) {}

    @Override
    public final void t(int value) {}

    @Override
    public final void u(K_2 value) {}

    @Override
    public final void v(K_2 value) {}

    @Override
    public final void w(j0_2 value) {}

    @Override
    public final void x(int value) {}

    @Override
    public final void y(M value) {}

    // Restores the saved playback position once, then detaches itself.
    @Override
    public final void z() {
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
