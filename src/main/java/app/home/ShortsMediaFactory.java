package app.home;

import app.player.info.PlayerInfo;

import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType;

public abstract class ShortsMediaFactory {
    public static final PlayerInfo createShortsMedia(String sourceId) {
        PlayerInfo shortsMedia = new PlayerInfo();
        // A null sourceId becomes an empty string, so sourceId is never null.
        shortsMedia.sourceId = sourceId != null ? sourceId : "";
        shortsMedia.playerType = GMKTExoPlayerType.Shorts;
        return shortsMedia;
    }

    /** The same shorts player info, under the name the section mapper calls. */
    public static final PlayerInfo create(String sourceId) {
        return createShortsMedia(sourceId);
    }
}
