package app.deals.contract;

import app.player.info.PlayerInfo;

/**
 * The data an expandable ad banner is bound with; the banner views read it as
 * app.ad.expandable.ExpandableAdBannerState: the banner's item, the player info of its video (kept
 * across binds) and whether it stands expanded.
 */
public interface AdBannerData {
    ItemInfo getData();

    PlayerInfo getCallback();

    void setCallback(PlayerInfo callback);

    boolean isExpanded();
}
