/*
 * Handles a click on one tab entry. It logs the click with the tab's own tracking data, then posts
 * an EventBusData to the holder's DetailViewModel. The event is chosen by the index fixed at
 * construction: 0 posts OPEN_REVIEW, 1 posts OPEN_QNA and any other value posts OPEN_CLAIM. In
 * every branch, tracking runs before the event is posted.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.View;

import app.tracking.click.ViewTracker;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.EventBusData;
import com.ebay.kr.vip.presentation.detail.data.TabModuleResponse;
import com.ebay.kr.vip.presentation.detail.data.VipEvent;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import app.entity.TrackingSource;
import tracker.PdsTracker;
import trackerconfig.TrackerConfig;

/**
 * A View.OnClickListener whose behaviour is fixed at construction by index, with the holder and
 * tab it was built for.
 */
public final class TabActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens reviews, 1 opens Q&A, and every other value, negative
     * ones included, falls to the claim branch.
     */
    public final int index;
    public final VipTabViewHolder holder;
    /**
     * Supplies the click tracking data; its getTracking() may return null.
     */
    public final TabModuleResponse.Tab tab;

    public TabActionClickListener(VipTabViewHolder vipTabViewHolder, TabModuleResponse.Tab tab, int i) {
        this.index = i;
        this.holder = vipTabViewHolder;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        VipTabViewHolder vipTabViewHolder = this.holder;
        TabModuleResponse.Tab tab = this.tab;
        // There is no explicit case for claims, so any unexpected index produces an OPEN_CLAIM
        // event rather than doing nothing.
        switch (i) {
            case 0:
                UTSTrackingDataV2 uTSTrackingDataV2 = null;
                kotlin.Lazy pdsTracker = PdsTracker.instance;
                TrackerConfig trackerConfig = PdsTracker.getSharedInstance().config;
                ViewTracker viewTracker = new ViewTracker();
                TrackingSource uts_info = tab.getTracking();
                // A tab without tracking info still gets tracked, with null click data passed to
                // trackView$default.
                if (uts_info != null) {
                    uTSTrackingDataV2 = uts_info.getClick();
                }
                ViewTracker.trackView$default(viewTracker, view, uTSTrackingDataV2, null, 4);
                // uiListener is dereferenced without a null check, so a null listener throws
                // NullPointerException here, after the click was already logged.
                DetailViewModel detailViewModel = vipTabViewHolder.uiListener;
                detailViewModel.setRewardSheetData(new EventBusData(VipEvent.OPEN_REVIEW, null, null, null, 0, null, null, false, 0, false, null, 0, false, null, 32766));
                return;
            case 1:
                UTSTrackingDataV2 uTSTrackingDataV22 = null;
                kotlin.Lazy pdsTracker2 = PdsTracker.instance;
                TrackerConfig trackerConfig2 = PdsTracker.getSharedInstance().config;
                ViewTracker viewTracker2 = new ViewTracker();
                TrackingSource uts_info2 = tab.getTracking();
                if (uts_info2 != null) {
                    uTSTrackingDataV22 = uts_info2.getClick();
                }
                ViewTracker.trackView$default(viewTracker2, view, uTSTrackingDataV22, null, 4);
                DetailViewModel detailViewModel2 = vipTabViewHolder.uiListener;
                // Same steps as the review branch; only the event type differs.
                detailViewModel2.setRewardSheetData(new EventBusData(VipEvent.OPEN_QNA, null, null, null, 0, null, null, false, 0, false, null, 0, false, null, 32766));
                return;
            default:
                UTSTrackingDataV2 uTSTrackingDataV23 = null;
                kotlin.Lazy pdsTracker3 = PdsTracker.instance;
                TrackerConfig trackerConfig3 = PdsTracker.getSharedInstance().config;
                ViewTracker viewTracker3 = new ViewTracker();
                TrackingSource uts_info3 = tab.getTracking();
                if (uts_info3 != null) {
                    uTSTrackingDataV23 = uts_info3.getClick();
                }
                ViewTracker.trackView$default(viewTracker3, view, uTSTrackingDataV23, null, 4);
                DetailViewModel detailViewModel3 = vipTabViewHolder.uiListener;
                // Fallback branch: it is identical to the other two apart from posting OPEN_CLAIM.
                detailViewModel3.setRewardSheetData(new EventBusData(VipEvent.OPEN_CLAIM, null, null, null, 0, null, null, false, 0, false, null, 0, false, null, 32766));
                return;
        }
    }
}
