/*
 * Holds a video view so that the controller can keep it in videoViews, where each entry is cast
 * back to this type.
 */
package app.player;

import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt;

public final class VideoViewRef implements VideoItem {
    public final SyroTroVideoViewKt videoView;

    public VideoViewRef(SyroTroVideoViewKt syroTroVideoView) {
        this.videoView = syroTroVideoView;
    }

}
