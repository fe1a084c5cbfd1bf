/*
 * Handles clicks on the type 0 header item views and then tells the holder's headerBar what to do.
 * Kinds 0, 1, 2 and any kind above 3 send an AreaBuilder event that carries the target url under
 * "url" when it is non-null. Kind 3 sends a ClickTracker event with the item's tracking key and
 * value instead. Kinds 0 and 1 open the item url, kind 2 opens the alternate url, kind 3 confirms,
 * and any other kind opens the link url or closes the bar.
 */
package app.header;

import android.view.View;

import web.WebLauncher;
import app.shared.ClickTracker;
import com.ebay.kr.gmarketui.common.header.HeaderItem;
import java.util.HashMap;
import view.holder.TripleMapBuilder;
import tracking.AreaBuilder;

public final class ItemClickListener implements View.OnClickListener {
    public final HeaderItem item;
    public final HeaderViewHolder holder;
    /**
     * bindItemViews sets this from 0 to 4 for fourthIcon, subtitleText, priceText, secondIcon and
     * firstIcon, in that order.
     */
    public final int kind;

    public ItemClickListener(HeaderItem item, HeaderViewHolder holder, int i) {
        this.kind = i;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                String url = this.item.getUrl();
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new WebLauncher(18);
                // A null url still sends the event, only without the url map, and onMessage then
                // receives null.
                if (url != null) {
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", url));
                    clickEvent.origin = new TripleMapBuilder(1, map);
                }
                clickEvent.send();
                this.holder.headerBar.onMessage(this.item.getUrl());
                return;
            }
            case 1: {
                String url2 = this.item.getUrl();
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new WebLauncher(18);
                if (url2 != null) {
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", url2));
                    clickEvent.origin = new TripleMapBuilder(1, map);
                }
                clickEvent.send();
                this.holder.headerBar.onMessage(this.item.getUrl());
                return;
            }
            case 2: {
                String altUrl = this.item.altUrl;
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new WebLauncher(18);
                if (altUrl != null) {
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", altUrl));
                    // Follows the pattern of kinds 0 and 1, but with altUrl and origin code 3.
                    clickEvent.origin = new TripleMapBuilder(3, map);
                }
                clickEvent.send();
                this.holder.headerBar.onMessage(this.item.altUrl);
                return;
            }
            case 3:
                // Tracks the item's tracking key and value rather than a url, then confirms rather
                // than navigating.
                ClickTracker.trackClick(view, null, this.item.trackingKey, null, this.item.trackingValue, null, 42);
                this.holder.headerBar.onConfirm();
                return;
            default: {
                String linkUrl = this.item.getLinkUrl();
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new WebLauncher(17);
                if (linkUrl != null) {
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", linkUrl));
                    clickEvent.origin = new TripleMapBuilder(2, map);
                }
                clickEvent.send();
                String currentLinkUrl = this.item.getLinkUrl();
                HeaderViewHolder owner = this.holder;
                // The link url is read again after sending. A null or empty value closes the
                // header bar rather than opening anything.
                if (currentLinkUrl != null && currentLinkUrl.length() > 0) {
                    owner.headerBar.onMessage(this.item.getLinkUrl());
                    return;
                } else {
                    owner.headerBar.onClose();
                    return;
                }
            }
        }
    }
}
