/*
 * Mutable per-player state: index, listener, source id, volume, playback position and player type.
 * Defaults are an empty id, zero volume, position 0 and Common.
 */
package app.player.info;

import androidx.media3.common.Player;

import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType;

public final class PlayerInfo {
    public int index;
    public Player.Listener mediaItem;
    public String sourceId;
    public float volume = 0.0f;
    public long playbackPosition = 0;
    public GMKTExoPlayerType playerType = GMKTExoPlayerType.Common;

    public PlayerInfo() {
        this.sourceId = "";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PlayerInfo)) return false;
        PlayerInfo other = (PlayerInfo) o;
        // Equality checks only volume and playbackPosition, so two records that differ only in
        // index, source id or player type are equal.
        if (Float.compare(volume, other.volume) != 0) return false;
        return playbackPosition == other.playbackPosition;
    }

    @Override
    public final int hashCode() {
        // This matches equals: volume 0.0f gives 0, so position 5000 hashes to 5000. toString
        // embeds this hash.
        int res = Float.floatToIntBits(volume) * 31;
        long pos = playbackPosition;
        res += (int) (pos ^ (pos >>> 32));
        return res;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PlayerInfo@").append(this.hashCode()).append("(volume: ").append(volume)
                .append(", playbackPosition: ").append(playbackPosition).append(')').toString();
    }
}
