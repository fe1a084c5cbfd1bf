/*
 * Holds per-banner state for the expandable ad: its type, item data, content, an optional player
 * callback and a pair of ids. isExpanded is derived from the type and endId.
 */
package app.ad.expandable;

import app.deals.contract.AdBannerData;
import app.deals.contract.ItemInfo;
import app.player.info.PlayerInfo;

import com.ebay.kr.gmarket.feature.ad.info.ExpandableAdBannerViewInfo.BannerType;

public final class ExpandableAdBannerState implements AdBannerData {
    public final BannerType bannerType;
    public PlayerInfo callback;
    public final Object content;
    public final ItemInfo data;
    public int endId;
    public boolean isInitView;
    public int startId;

    public ExpandableAdBannerState(BannerType bannerType, ItemInfo content, ItemInfo data) {
        this.isInitView = false;
        this.bannerType = bannerType;
        this.content = content;
        this.data = data;
        // startId and endId start out equal and match neither id that isExpanded accepts, so a new
        // state reports not expanded until endId is changed.
        this.startId = 2131361905;
        this.endId = 2131361905;
    }

    // Only EXPAND banners whose end id is one of these two ids count as expanded.
    @Override
    public final boolean isExpanded() {
        return this.bannerType == BannerType.EXPAND && (this.endId == 2131361902 || this.endId == 2131361903);
    }

    @Override
    public final ItemInfo getData() {
        return this.data;
    }

    @Override
    public final PlayerInfo getCallback() {
        return this.callback;
    }

    @Override
    public final void setCallback(PlayerInfo callback) {
        this.callback = callback;
    }

    @Override
    public final String toString() {
        // Includes the identity hash so that log lines from different states can be told apart.
        return "[" + hashCode() + "] isInitView = " + this.isInitView + ", bannerType = " + this.bannerType + ", startId = " + this.startId + ", endId = " + this.endId;
    }
}
