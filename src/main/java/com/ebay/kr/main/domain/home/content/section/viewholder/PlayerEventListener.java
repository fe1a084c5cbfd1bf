package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.ui.binding.ShortsBinding;
import app.home.model2.DealLiveItemViewData;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.p0_2;

import com.ebay.kr.gmarket.feature.media.MediaCache;

import java.util.List;

public final class PlayerEventListener implements androidx.media3.common.U_2 {
    public final ShortsViewHolder holder;
    public final ShortsBinding playerHolder;

    public PlayerEventListener(ShortsViewHolder shortsViewHolder, ShortsBinding shortsBinding) {
        this.holder = shortsViewHolder;
        this.playerHolder = shortsBinding;
    }

    @Override // androidx.media3.common.U_2
    public final void A(boolean z) {
    }

    @Override // androidx.media3.common.U_2
    public final void B(androidx.media3.common.l0_2 trackSelection) {
    }

    @Override // androidx.media3.common.U_2
    public final void C(List list) {
    }

    @Override // androidx.media3.common.U_2
    public final void D(int i, boolean z) {
    }

    @Override // androidx.media3.common.U_2
    public final void F(PlaybackException playbackException) {
    }

    @Override // androidx.media3.common.U_2
    public final void K(int i, int i2) {
    }

    @Override // androidx.media3.common.U_2
    public final void L(androidx.media3.common.S_2 playerState) {
    }

    @Override // androidx.media3.common.U_2
    public final void O(boolean z) {
        ShortsViewHolder shortsViewHolder = this.holder;
        // Thumbnail visibility is the inverse of z. When z is true, the item's sortOrder is also
        // reset to 0, and it is not restored when z turns false.
        shortsViewHolder.setThumbnailVisible(!z);
        if (z) {
            ((DealLiveItemViewData) shortsViewHolder.getItem()).sortOrder = 0;
        }
    }

    @Override // androidx.media3.common.U_2
    public final void a(p0_2 videoSize) {
    }

    @Override // androidx.media3.common.U_2
    public final void b(int i) {
    }

    @Override // androidx.media3.common.U_2
    public final void c(int i, androidx.media3.common.V_2 oldPosition, androidx.media3.common.V_2 newPosition) {
    }

    @Override // androidx.media3.common.U_2
    public final void e(androidx.media3.common.T_2 commands) {
    }

    @Override // androidx.media3.common.U_2
    public final void f(boolean z) {
    }

    @Override // androidx.media3.common.U_2
    public final void h(int i, boolean z) {
    }

    @Override // androidx.media3.common.U_2
    public final void i(o2.c_2 cues) {
    }

    @Override // androidx.media3.common.U_2
    public final void j(float f) {
    }

    @Override // androidx.media3.common.U_2
    public final void k(int i) {
    }

    @Override // androidx.media3.common.U_2
    public final void l(int i) {
        ShortsViewHolder shortsViewHolder = this.holder;
        // Passes true for state 2 and false for state 3; any other state leaves the player
        // visibility unchanged.
        if (i == 2) {
            ShortsViewHolder.setPlayerVisibility(shortsViewHolder, true);
        } else if (i == 3) {
            ShortsViewHolder.setPlayerVisibility(shortsViewHolder, false);
        }
    }

    @Override // androidx.media3.common.U_2
    public final void m(androidx.media3.common.d_2 audioAttributes) {
    }

    @Override // androidx.media3.common.U_2
    public final void o(int i, androidx.media3.common.H_2 mediaItem) {
    }

    @Override // androidx.media3.common.U_2
    public final void I(PlaybackException playbackException) {
        // On any playback error, the player view is hidden and the thumbnail is shown again.
        ShortsViewHolder shortsViewHolder = this.holder;
        ShortsViewHolder.setPlayerVisibility(shortsViewHolder, false);
        shortsViewHolder.setThumbnailVisible(true);
        int i = playbackException.errorCode;
        // For error codes 2004 and 2000, all cached media is cleared, and the completion callback
        // receives this holder and its binding.
        if (i == 2004 || i == 2000) {
            MediaCache.removeAllCachedMedia(new DealLiveAChildViewHolder$listener$1$onPlayerError$1(shortsViewHolder, this.playerHolder, null));
        }
    }

    @Override // androidx.media3.common.U_2
    public final void r(boolean z) {
    }

    @Override // androidx.media3.common.U_2
    public final void s(androidx.media3.common.P_2 parameters) {
    }

    @Override // androidx.media3.common.U_2
    public final void t(int i) {
    }

    @Override // androidx.media3.common.U_2
    public final void u(androidx.media3.common.K_2 metadata) {
    }

    @Override // androidx.media3.common.U_2
    public final void v(androidx.media3.common.K_2 metadata) {
    }

    @Override // androidx.media3.common.U_2
    public final void w(androidx.media3.common.j0_2 timeline) {
    }

    @Override // androidx.media3.common.U_2
    public final void x(int i) {
    }

    @Override // androidx.media3.common.U_2
    public final void y(androidx.media3.common.M m) {
    }

    @Override // androidx.media3.common.U_2
    public final void z() {
    }
}
