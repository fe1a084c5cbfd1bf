/*
 * Holds one video view reference, set at construction and never reassigned.
 */
package app.player;

import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt;

public final class VideoViewHolder {

    public final SyroTroVideoViewKt videoView;

    public VideoViewHolder(SyroTroVideoViewKt videoView) {
        this.videoView = videoView;
    }
}
