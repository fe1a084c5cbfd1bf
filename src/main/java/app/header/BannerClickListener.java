/*
 * Handles a tap on a header element by sending tracking and then opening a landing URL through the
 * shared URL executor. The index chosen at construction picks the branch: 0 and 2 behave alike on
 * the item's landing URL, 1 follows the search link, 3 the cart link and any other value the home
 * link. When the item gives no cart or home link, those branches send their own area tracking and
 * open a fixed address instead. In every branch tracking is sent before any navigation, and
 * navigation runs in the image view's context.
 */
package app.header;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

import web.WebLauncher;
import com.ebay.kr.gmarketui.common.header.HeaderItem;

import com.ebay.kr.gmarketui.common.header.manager.ButtonType;
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain;
import com.ebay.kr.gmarketui.common.header.manager.TrackingType;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;

import java.util.HashMap;

import tracking.AreaBuilder;
import view.holder.TripleMapBuilder;
import vip.HeaderResponse;

public final class BannerClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 3 takes the home branch.
     */
    public final int index;
    /**
     * Header model supplying the landing URL and the search, cart and home tracking objects, all
     * read at click time.
     */
    public final HeaderItem item;
    /**
     * Its context, not the clicked view's, is used both to resolve and to run each navigation.
     */
    public final AppCompatImageView view2;

    public BannerClickListener(HeaderItem headerItem, AppCompatImageView appCompatImageView, int value) {
        this.index = value;
        this.item = headerItem;
        this.view2 = appCompatImageView;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.index) {
            // Cases 0 and 2 are identical: the tap is tracked with the landing URL attached, then
            // that URL is opened, so a change to one should be matched in the other.
            case 0: {
                HeaderItem model = this.item;
                String targetUrl = model.getLandingUrl();
                AreaBuilder c = new AreaBuilder(view);
                c.areaCode = new WebLauncher(18);
                // With no landing URL the event goes out without the url map and no navigation
                // follows, so the tap is tracked but nothing opens.
                if (targetUrl != null) {
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", targetUrl));
                    c.origin = new TripleMapBuilder(1, map);
                }
                c.send();
                // The URL is read from the model a second time instead of reusing the first read.
                String targetUrl2 = model.getLandingUrl();
                if (targetUrl2 != null) {
                    UrlExecutorFactory executorFactory = UrlExecutorFactory.instance;
                    View imageView = this.view2;
                    executorFactory.resolveExecutorFromString(imageView.getContext(), targetUrl2, false, true).execute(imageView.getContext());
                }
                return;
            }
            // Search tap: tracking is sent in every case, but navigation happens only when both
            // the search tracking object and its landing URL are present.
            case 1: {
                ButtonType buttonType = ButtonType.Search;
                TrackingType trackingType = TrackingType.StarDelivery;
                TrackingDomain trackingDomain = TrackingDomain.CORNER;
                AreaBuilder c2 = new AreaBuilder(view);
                c2.areaCode = new ButtonAreaCode(buttonType, 13);
                c2.origin = new androidx.compose.ui.input.pointer.t_2(trackingType, 23, trackingDomain);
                c2.send();
                HeaderResponse.HeaderTrackingObject searchTracking = this.item.searchTracking;
                if (searchTracking != null) {
                    String targetUrl3 = searchTracking.getLandingUrl();
                    if (targetUrl3 != null) {
                        UrlExecutorFactory executorFactory2 = UrlExecutorFactory.instance;
                        View imageView2 = this.view2;
                        executorFactory2.resolveExecutorFromString(imageView2.getContext(), targetUrl3, false, true).execute(imageView2.getContext());
                    }
                }
                return;
            }
            case 2: {
                HeaderItem model3 = this.item;
                String targetUrl4 = model3.getLandingUrl();
                AreaBuilder c3 = new AreaBuilder(view);
                c3.areaCode = new WebLauncher(18);
                if (targetUrl4 != null) {
                    HashMap map2 = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("url", targetUrl4));
                    c3.origin = new TripleMapBuilder(1, map2);
                }
                c3.send();
                String targetUrl5 = model3.getLandingUrl();
                if (targetUrl5 != null) {
                    UrlExecutorFactory executorFactory3 = UrlExecutorFactory.instance;
                    View imageView3 = this.view2;
                    executorFactory3.resolveExecutorFromString(imageView3.getContext(), targetUrl5, false, true).execute(imageView3.getContext());
                }
                return;
            }
            // Cart tap: a server cart link wins and is tracked with that link's own click data;
            // without one, the default cart button tracking and a fixed cart address are used.
            case 3: {
                HeaderItem model4 = this.item;
                HeaderResponse.HeaderTrackingObject cartTracking = model4.cartTracking;
                UrlExecutorFactory executorFactory4 = UrlExecutorFactory.instance;
                View imageView4 = this.view2;
                if (cartTracking != null) {
                    String targetUrl6 = cartTracking.getLandingUrl();
                    if (targetUrl6 != null) {
                        // cartTracking is read again; if it or its tracking object is null, the
                        // click is still sent, with null click data.
                        HeaderResponse.HeaderTrackingObject cartTracking2 = model4.cartTracking;
                        ANNATrackingObject trackingObject;
                        UTSTrackingDataV2 click;
                        if (cartTracking2 != null && (trackingObject = cartTracking2.getTracking()) != null) {
                            click = trackingObject.getClick();
                        } else {
                            click = null;
                        }
                        ClickTracker.sendClick(view, click, null, null, null, null, 60);
                        executorFactory4.resolveExecutorFromString(imageView4.getContext(), targetUrl6, false, true).execute(imageView4.getContext());
                        return;
                    }
                }
                // No cart link from the server: track the default cart button and open the cart page
                ButtonType buttonType2 = ButtonType.Cart;
                TrackingType trackingType2 = TrackingType.Core;
                TrackingDomain trackingDomain2 = TrackingDomain.VIP;
                AreaBuilder c4 = new AreaBuilder(view);
                c4.areaCode = new ButtonAreaCode(buttonType2, 13);
                c4.origin = new androidx.compose.ui.input.pointer.t_2(trackingType2, 23, trackingDomain2);
                c4.send();
                executorFactory4.resolveExecutorFromString(imageView4.getContext(), "http://cart.shop.example/ko/m/cart", false, true).execute(imageView4.getContext());
                return;
            }
            // Home tap for every index other than 0 to 3, laid out like the cart branch: a server
            // home link with its click data, else area tracking and a fixed home address.
            default: {
                HeaderItem model5 = this.item;
                HeaderResponse.HeaderTrackingObject homeTracking = model5.homeTracking;
                UrlExecutorFactory executorFactory5 = UrlExecutorFactory.instance;
                View imageView5 = this.view2;
                if (homeTracking != null) {
                    String targetUrl8 = homeTracking.getLandingUrl();
                    if (targetUrl8 != null) {
                        HeaderResponse.HeaderTrackingObject homeTracking2 = model5.homeTracking;
                        ANNATrackingObject trackingObject2;
                        UTSTrackingDataV2 click2;
                        if (homeTracking2 != null && (trackingObject2 = homeTracking2.getTracking()) != null) {
                            click2 = trackingObject2.getClick();
                        } else {
                            click2 = null;
                        }
                        ClickTracker.sendClick(view, click2, null, null, null, null, 60);
                        executorFactory5.resolveExecutorFromString(imageView5.getContext(), targetUrl8, false, true).execute(imageView5.getContext());
                        return;
                    }
                }
                // No home link from the server: open the default home page
                AreaBuilder c5 = new AreaBuilder(view);
                // Unlike the cart fallback, this event carries no origin.
                c5.areaCode = new WebLauncher(17);
                c5.send();
                executorFactory5.resolveExecutorFromString(imageView5.getContext(), "http://m.shop.example", false, true).execute(imageView5.getContext());
                return;
            }
        }
    }
}
