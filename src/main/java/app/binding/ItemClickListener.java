/*
 * Click handler for a LorriZaItemHolder that opens either the item's shop URL or its landing URL,
 * then records the click through ClickTracker. Which path runs depends only on the constructor
 * overload: (model, holder) selects the landing-URL path, and (holder, model) selects the shop
 * path. Landing URLs containing the address-book path open in CommonWebViewActivity with a
 * rewritten return URL; other URLs are opened through UrlExecutorFactory.
 */
package app.binding;

import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import app.lorriza.content.ContentModel;

import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final int switching_field;
    public final ContentModel item;
    public final LorriZaItemHolder holder;

    public ItemClickListener(ContentModel BusinessPriceItem, LorriZaItemHolder holder) {
        // Argument order alone selects mode 1; the other constructor selects mode 0.
        this.switching_field = 1;
        this.item = BusinessPriceItem;
        this.holder = holder;
    }

    public ItemClickListener(LorriZaItemHolder lorriZaItemHolder, ContentModel contentModel) {
        this.switching_field = 0;
        this.holder = lorriZaItemHolder;
        this.item = contentModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0: {
                UrlExecutorFactory companion = UrlExecutorFactory.instance;
                View view2 = this.holder.itemView;
                Context context = view2.getContext();
                // Resolves an executor for the shop URL with the same two flags the landing path
                // uses, and opens it in the item view's context.
                companion.resolveExecutorFromString(context, this.item.getShopUrl(), false, true).open(view2.getContext());
                ContentModel.LorriZaTracking shopTracking = this.item.getTracking();
                // Tracks the shop name from the tracking data, or null when the item has no
                // tracking data.
                ClickTracker.track(view, shopTracking != null ? shopTracking.getShopName() : null, null, null, null, null, 60);
                break;
            }
            default: {
                // Only a null placeholder for the tracking value passed below.
                UTSTrackingDataV2 uTSTrackingDataV2 = null;
                String landingUrl = this.item.getLandingUrl();
                // A null or empty landing URL skips navigation entirely, but the click is still
                // tracked below.
                if (landingUrl != null && landingUrl.length() != 0) {
                    // The match ignores case.
                    boolean containsAddressBook = kotlin.text.StringsKt.contains(landingUrl, "/lorriza/address-book", true);
                    LorriZaItemHolder lorriZaItemHolder = this.holder;
                    View view3 = lorriZaItemHolder.itemView;
                    if (containsAddressBook) {
                        Intent intent = new Intent(view3.getContext(), CommonWebViewActivity.class);
                        String webUrl = null;
                        if (landingUrl.length() != 0) {
                            // This search is case-sensitive. Any existing return query is cut off
                            // before the fixed one is appended. For example,
                            // "/lorriza/address-book?returnUrl=x" keeps "/lorriza/address-book",
                            // and the fixed "?returnUrl=" value is then appended.
                            int refreshQueryIndex = kotlin.text.StringsKt.indexOf(landingUrl, "?returnUrl=", 0, false);
                            webUrl = (refreshQueryIndex != -1 ? landingUrl.substring(0, refreshQueryIndex) : landingUrl)
                                    + "?returnUrl=shopapp://closeandrefresh";
                        }
                        if (webUrl == null) {
                            webUrl = "";
                        }
                        intent.putExtra("web_url", webUrl);
                        ComponentActivity activity = lorriZaItemHolder.getActivity();
                        if (activity == null) {
                            activity = null;
                        }
                        // Without an activity nothing is started; otherwise the result is
                        // requested with request code 0.
                        if (activity != null) {
                            activity.startActivityForResult(intent, 0);
                        }
                    } else {
                        // Other landing URLs are opened the same way as shop URLs.
                        UrlExecutorFactory.instance.resolveExecutorFromString(view3.getContext(), landingUrl, false, true).open(view3.getContext());
                    }
                }
                ContentModel.LorriZaTracking tracking = this.item.getTracking();
                // Tracks the delivery hour from the tracking data, or null when there is none.
                ClickTracker.track(view, tracking != null ? tracking.getDeliveryHour() : uTSTrackingDataV2, null, null, null, null, 60);
                break;
            }
        }
    }
}
