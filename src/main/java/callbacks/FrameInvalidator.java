package callbacks;

import android.view.View;

import androidx.media3.ui.PlayerView;

import app.player.info.PlayerInfo;

import com.ebay.kr.gmarket.feature.main.viewholder.CombinationBannerBViewData;
import com.ebay.kr.gmarket.feature.main.viewholder.CombinationBannerBViewHolder;
import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager;
import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType;

import app.vip.databinding.CombinationBannerBinding;

/**
 * A step run just before a view next draws (OneShotPreDrawListener), picked by its kind.
 * 23: the home's combination banner (CombinationBannerBViewHolder.onResume, FullVideo banners)
 * starts its video once the player view is about to draw. Media is set only when no player is
 * attached yet, so a later resume does not restart playback that already exists; the banner's
 * playback info is made once (common player, the video URL as its source, the holder's player
 * listener) and kept on its item.
 */
public final class FrameInvalidator implements Runnable {
    public final View view;
    public final Object target;
    public final int kind;

    public FrameInvalidator(View view, Object target, int kind) {
        this.view = view;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 23) {
            startBannerVideo((CombinationBannerBViewHolder) target, (PlayerView) view);
        }
    }

    private static void startBannerVideo(CombinationBannerBViewHolder holder, PlayerView playerView) {
        CombinationBannerBinding binding = (CombinationBannerBinding) holder.binding;
        if (binding.videoPlayer.getPlayer() != null) {
            return;
        }
        CombinationBannerBViewData item = (CombinationBannerBViewData) holder.getItem();
        PlayerInfo playbackInfo = item.getPlaybackInfo();
        if (playbackInfo == null) {
            playbackInfo = new PlayerInfo();
            playbackInfo.playerType = GMKTExoPlayerType.Common;
            playbackInfo.sourceId = item.videoUrl != null ? item.videoUrl : "";
            playbackInfo.mediaItem = holder.playerListener;
            item.setPlaybackInfo(playbackInfo);
        }
        GMKTExoPlayerManager.playMedia(playerView, playbackInfo, true);
    }
}
