package app.header;

import android.view.View;

import com.ebay.kr.gmarketui.common.header.HeaderItem;

import java.util.HashMap;

import tracking.AreaBuilder;
import view.holder.TripleMapBuilder;
import web.WebLauncher;

/**
 * Click handler for the notification header's item views, the same steps as ItemClickListener
 * for HeaderViewHolder. kind must match the value passed by NotificationHolder: 0 (the image) and
 * 1 (the text) report and forward the item's landing URL, 2 (the secondary text) its altUrl, and 3
 * (the first icon) its linkUrl, closing the header bar when there is none.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final HeaderItem item;
    public final NotificationHolder holder;
    public final int kind;

    public SectionClickListener(HeaderItem item, NotificationHolder holder, int i) {
        this.kind = i;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The image and the text both open the landing URL.
            case 0:
            case 1: {
                String landingUrl = this.item.getLandingUrl();
                sendClick(view, 18, 1, landingUrl);
                this.holder.headerBar.onMessage(this.item.getLandingUrl());
                return;
            }
            case 2: {
                String altUrl = this.item.altUrl;
                sendClick(view, 18, 3, altUrl);
                this.holder.headerBar.onMessage(this.item.altUrl);
                return;
            }
            default: {
                String linkUrl = this.item.getLinkUrl();
                sendClick(view, 17, 2, linkUrl);
                // A null or empty linkUrl closes the header bar instead of forwarding it. Tracking
                // has already been sent either way.
                String currentLinkUrl = this.item.getLinkUrl();
                if (currentLinkUrl != null && currentLinkUrl.length() > 0) {
                    this.holder.headerBar.onMessage(currentLinkUrl);
                } else {
                    this.holder.headerBar.onClose();
                }
            }
        }
    }

    /**
     * Sends the click's area event: areaKind picks the area code, originKind the origin that
     * carries the URL, which is attached only when present.
     */
    private static void sendClick(View view, int areaKind, int originKind, String url) {
        AreaBuilder clickEvent = new AreaBuilder(view);
        clickEvent.areaCode = new WebLauncher(areaKind);
        if (url != null) {
            HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", url));
            clickEvent.origin = new TripleMapBuilder(originKind, map);
        }
        clickEvent.send();
    }
}
