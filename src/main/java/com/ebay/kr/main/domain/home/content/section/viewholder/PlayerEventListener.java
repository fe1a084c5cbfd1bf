package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.ui.binding.ShortsBinding;
import app.home.model2.DealLiveItemViewData;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.ebay.kr.gmarket.feature.media.MediaCache;


/**
 * Media3 Player listener that keeps a ShortsViewHolder's thumbnail and player view in step with
 * playback, and clears the media cache on two IO error codes.
 */
public final class PlayerEventListener implements Player.Listener {
    public final ShortsViewHolder holder;
    public final ShortsBinding playerHolder;

    public PlayerEventListener(ShortsViewHolder shortsViewHolder, ShortsBinding shortsBinding) {
        this.holder = shortsViewHolder;
        this.playerHolder = shortsBinding;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        ShortsViewHolder shortsViewHolder = this.holder;
        // The thumbnail is hidden while playing and shown otherwise; when playback starts, the
        // item's sortOrder is set to 0.
        shortsViewHolder.setThumbnailVisible(!z);
        if (z) {
            ((DealLiveItemViewData) shortsViewHolder.getItem()).sortOrder = 0;
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        ShortsViewHolder shortsViewHolder = this.holder;
        // Media3 STATE_BUFFERING is 2 and STATE_READY is 3: buffering passes true, ready passes
        // false, and idle or ended states leave the player visibility untouched.
        if (i == 2) {
            ShortsViewHolder.setPlayerVisibility(shortsViewHolder, true);
        } else if (i == 3) {
            ShortsViewHolder.setPlayerVisibility(shortsViewHolder, false);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        ShortsViewHolder shortsViewHolder = this.holder;
        // Any error, whatever its code, first resets player visibility and shows the thumbnail.
        ShortsViewHolder.setPlayerVisibility(shortsViewHolder, false);
        shortsViewHolder.setThumbnailVisible(true);
        int i = playbackException.errorCode;
        // Media3 codes 2000 (IO unspecified) and 2004 (bad HTTP status) also clear all cached
        // media, with a callback that gets the holder and binding.
        if (i == 2004 || i == 2000) {
            MediaCache.removeAllCachedMedia(new DealLiveAChildViewHolder$listener$1$onPlayerError$1(shortsViewHolder, this.playerHolder, null));
        }
    }
}
