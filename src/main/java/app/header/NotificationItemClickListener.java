/*
 * Handles clicks on NotificationHolder item views. Each kind builds an AreaBuilder event from the
 * clicked view, attaches the target url under "url" when it is non-null, sends the event and then
 * passes the url to the holder's headerBar. Kinds 0 and 1 use the item url, kind 2 uses the
 * alternate url, and any other kind uses the link url, closing the bar when that url is null or
 * empty. Unlike ItemClickListener there is no confirm branch, and each branch uses its own
 * area-code and origin classes.
 */
package app.header;

import android.view.View;

import alternate.AlternateAreaSupplier;
import area.AreaCodeSupplier;
import app.ui.binding.TextBindingBase;
import com.ebay.kr.gmarketui.common.header.HeaderItem;
import com.ebay.kr.syrotro.common.GenericsUtil;
import java.util.HashMap;
import params.UrlParamsSupplier;
import tracking.AreaBuilder;

public final class NotificationItemClickListener implements View.OnClickListener {
    public final HeaderItem item;
    /**
     * Selects the target and the tracking classes. Kinds 0 and 1 behave the same way, and every
     * value above 2 falls to the link url branch.
     */
    public final int kind;
    public final NotificationHolder owner;

    public NotificationItemClickListener(HeaderItem item, NotificationHolder holder, int i) {
        this.kind = i;
        this.item = item;
        this.owner = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                String url = this.item.getUrl();
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new AreaCodeSupplier(18);
                // A null url sends the event without a url map and passes null to onMessage.
                if (url != null) {
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", url));
                    clickEvent.origin = new UrlParamsSupplier(1, map);
                }
                clickEvent.send();
                this.owner.headerBar.onMessage(this.item.getUrl());
                return;
            }
            case 1: {
                String url2 = this.item.getUrl();
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new AreaCodeSupplier(18);
                if (url2 != null) {
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", url2));
                    clickEvent.origin = new UrlParamsSupplier(1, map);
                }
                clickEvent.send();
                this.owner.headerBar.onMessage(this.item.getUrl());
                return;
            }
            case 2: {
                String altUrl = this.item.altUrl;
                AreaBuilder clickEvent = new AreaBuilder(view);
                // Kind 2 tracks with area code 18 like kinds 0 and 1, but through different
                // classes, with origin code 3 and altUrl.
                clickEvent.areaCode = new AlternateAreaSupplier(18);
                if (altUrl != null) {
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", altUrl));
                    clickEvent.origin = new com.bradevan.mobile.android.c_2(3, map);
                }
                clickEvent.send();
                this.owner.headerBar.onMessage(this.item.altUrl);
                return;
            }
            default: {
                String linkUrl = this.item.getLinkUrl();
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new GenericsUtil(17);
                if (linkUrl != null) {
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", linkUrl));
                    clickEvent.origin = new TextBindingBase(2, map);
                }
                clickEvent.send();
                String currentLinkUrl = this.item.getLinkUrl();
                NotificationHolder holder = this.owner;
                // Only a non-empty link url is opened, and null or empty closes the header bar.
                // Example: a link url of "" still sends the event with an empty url in the map,
                // then closes the bar.
                if (currentLinkUrl != null && currentLinkUrl.length() > 0) {
                    holder.headerBar.onMessage(this.item.getLinkUrl());
                    return;
                } else {
                    holder.headerBar.onClose();
                    return;
                }
            }
        }
    }
}
