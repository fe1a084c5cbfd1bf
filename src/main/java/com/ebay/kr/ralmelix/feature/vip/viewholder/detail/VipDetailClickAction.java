/*
 * Holds the three click callbacks of the top item info block, chosen by index. Index 0 is the
 * review click, 1 is the mini shop click and any other value is the share click. Each branch first
 * acts: it posts an event to the holder's secondaryListener or opens a landing URL through
 * BaseApplication.urlExecutorFactory. It then logs the click against the holder's itemView, using
 * tracking data nested in the TopItemInfoData. VipDetailComposeViewHolder builds one instance per
 * index and remembers them across recompositions.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.content.Context;
import android.view.View;

import app.tracking.click.ViewTracker;
import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.EventBusData;
import com.ebay.kr.vip.presentation.detail.data.TopItemInfoData;
import com.ebay.kr.vip.presentation.detail.data.VipEvent;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import app.entity.TrackingSource;
import vip.FloatingLayerResponse;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.navigation.UrlExecutorFactory;
import tracker.PdsTracker;
import trackerconfig.TrackerConfig;
import viewdata.ShopViewData;

/**
 * Implements Function0 because the Compose callbacks take no argument, so the item and holder are
 * captured here instead.
 */
public final class VipDetailClickAction implements Function0 {
    public final int index;
    public final VipDetailComposeViewHolder holder;
    /**
     * The item as it was at bind time. When the item changes, the holder's remember check builds a
     * fresh action rather than updating this one.
     */
    public final TopItemInfoData item;

    public VipDetailClickAction(VipDetailComposeViewHolder vipDetailComposeViewHolder, TopItemInfoData detailItem, int i) {
        this.index = i;
        this.holder = vipDetailComposeViewHolder;
        this.item = detailItem;
    }

    @Override
    public final Object invoke() {
        int action = this.index;
        Unit unit = Unit.INSTANCE;
        TopItemInfoData detailItem = this.item;
        VipDetailComposeViewHolder vipDetailComposeViewHolder = this.holder;
        switch (action) {
            case 0:
                DetailViewModel detailViewModel = vipDetailComposeViewHolder.secondaryListener;
                // secondaryListener may be null; in that case the review event is dropped, but the
                // click is still tracked below.
                if (detailViewModel != null) {
                    detailViewModel.setRewardSheetData(new EventBusData(VipEvent.OPEN_REVIEW, null, null, null, 0, null, null, false, 0, false, null, 0, false, null, 32766));
                }
                kotlin.Lazy pdsTracker = PdsTracker.instance;
                TrackerConfig trackerConfig = PdsTracker.getSharedInstance().config;
                ViewTracker viewTracker = new ViewTracker();
                UTSTrackingDataV2 click = null;
                View view = vipDetailComposeViewHolder.itemView;
                // The lookup goes review, then tracking, then click; a null review or tracking
                // source logs the click with null data.
                TopItemInfoData.ReviewData review = ((TopItemInfoData) detailItem).getReview();
                if (review != null) {
                    TrackingSource uts_info = review.getTracking();
                    if (uts_info != null) {
                        click = uts_info.getClick();
                    }
                }
                // The click is logged against itemView, not the clicked child, because a Function0
                // gets no view.
                ViewTracker.trackView$default(viewTracker, view, click, null, 4);
                break;
            case 1:
                String landingUrl = null;
                UrlExecutorFactory urlExecutorFactory = BaseApplication.urlExecutorFactory;
                // The URL is opened only when the application-wide factory is set; the tracking
                // below runs either way.
                if (urlExecutorFactory != null) {
                    UrlExecutorFactory urlExecutorFactory2 = urlExecutorFactory;
                    Context context = vipDetailComposeViewHolder.itemView.getContext();
                    TopItemInfoData.MiniShopData miniShop = ((TopItemInfoData) detailItem).getMiniShop();
                    if (miniShop != null) {
                        // With no mini shop, landingUrl stays null and is passed to the executor
                        // as it is.
                        landingUrl = miniShop.getLandingUrl();
                    }
                    urlExecutorFactory2.resolveExecutorFromString(context, landingUrl, false, true).execute(vipDetailComposeViewHolder.itemView.getContext());
                }
                kotlin.Lazy pdsTracker2 = PdsTracker.instance;
                TrackerConfig trackerConfig2 = PdsTracker.getSharedInstance().config;
                ViewTracker viewTracker2 = new ViewTracker();
                View view2 = vipDetailComposeViewHolder.itemView;
                // getMiniShop() is called again here because miniShop above is only assigned when
                // the factory is non-null.
                TopItemInfoData.MiniShopData miniShop2 = ((TopItemInfoData) detailItem).getMiniShop();
                TrackingSource uts_info3;
                ViewTracker.trackView$default(viewTracker2, view2, (miniShop2 == null || (uts_info3 = miniShop2.getTracking()) == null) ? null : uts_info3.getClick(), null, 4);
                break;
            default:
                DetailViewModel detailViewModel2 = vipDetailComposeViewHolder.secondaryListener;
                if (detailViewModel2 != null) {
                    ShopViewData extraState = ((TopItemInfoData) detailItem).getExtraState();
                    FloatingLayerResponse.ShareButton share;
                    String sharePopupUrl = null;
                    // extraState is cast to FloatingLayerResponse, so another ShopViewData type
                    // throws ClassCastException. A missing state or share button sends CLICK_SHARE
                    // with a null URL.
                    if (extraState != null && (share = ((FloatingLayerResponse) extraState).getShareButton()) != null) {
                        sharePopupUrl = share.getSharePopupUrl();
                    }
                    detailViewModel2.setRewardSheetData(new EventBusData(VipEvent.CLICK_SHARE, sharePopupUrl, null, null, 0, null, null, false, 0, false, null, 0, false, null, 32764));
                }
                kotlin.Lazy pdsTracker3 = PdsTracker.instance;
                TrackerConfig trackerConfig3 = PdsTracker.getSharedInstance().config;
                ViewTracker viewTracker3 = new ViewTracker();
                View view3 = vipDetailComposeViewHolder.itemView;
                // Share tracking follows a separate path from the URL: share, tracking, open, then
                // click. A null at any step logs null data.
                TopItemInfoData.ShareData share2 = ((TopItemInfoData) detailItem).getShare();
                TopItemInfoData.ShareTrackingData uts_info;
                TrackingSource uts_info2;
                ViewTracker.trackView$default(viewTracker3, view3, (share2 == null || (uts_info = share2.getTracking()) == null || (uts_info2 = uts_info.getOpen()) == null) ? null : uts_info2.getClick(), null, 4);
                break;
        }
        // Every branch returns Unit, as Function0 callers expect.
        return unit;
    }
}
