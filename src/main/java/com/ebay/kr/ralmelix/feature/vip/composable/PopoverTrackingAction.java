/*
 * Toggles a popover and logs the matching view event. Kind 0 shows the popover and tracks the
 * popup's open tracking. Any other kind hides it and tracks the close tracking. Each path builds a
 * fresh ViewTracker and passes it the stored view together with the click data found on the popup.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import android.view.View;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.TopItemInfoData;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import app.compose.support.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import tracker.PdsTracker;
import tracking.TrackingData;
import app.tracking.click.ViewTracker;

public final class PopoverTrackingAction implements Function0 {
    public final int kind;
    public final PopoverVisibilityState popover;
    public final View view;
    public final TopItemInfoData.ReviewData.Popup data;

    public PopoverTrackingAction(PopoverVisibilityState popover, View view, TopItemInfoData.ReviewData.Popup data, int kind) {
        this.kind = kind;
        this.popover = popover;
        this.view = view;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        View view = this.view;
        TopItemInfoData.ReviewData.Popup data = this.data;
        PopoverVisibilityState popover = this.popover;
        switch (this.kind) {
            case 0: {
                popover.setVisible(true);
                kotlin.Lazy trackerHolder = PdsTracker.lazyHolder;
                com.ebay.kr.mage.core.tracker.PDSTracker sharedTracker = AppUtils.getSharedInstance().tracker;
                ViewTracker tracker = new ViewTracker();
                TopItemInfoData.PopupTracking tracking = data.getPopupTracking();
                TrackingData trackingData;
                UTSTrackingDataV2 click;
                // If the popup has no tracking data or no open tracking, click stays null and
                // trackView is still called with it.
                if (tracking != null && (trackingData = tracking.getOpenTracking()) != null) {
                    click = trackingData.getClick();
                } else {
                    click = null;
                }
                // The same stored view is passed for both open and close, so both events are tied
                // to one view.
                ViewTracker.trackView(tracker, view, click, null, 4);
                return unit;
            }
            default: {
                // The close path mirrors kind 0, but it sets visibility to false and reads the
                // close tracking instead.
                popover.setVisible(false);
                kotlin.Lazy trackerHolder = PdsTracker.lazyHolder;
                com.ebay.kr.mage.core.tracker.PDSTracker sharedTracker = AppUtils.getSharedInstance().tracker;
                ViewTracker tracker = new ViewTracker();
                TopItemInfoData.PopupTracking tracking = data.getPopupTracking();
                TrackingData trackingData;
                UTSTrackingDataV2 click;
                // Missing tracking or missing close tracking leaves click null.
                if (tracking != null && (trackingData = tracking.getCloseTracking()) != null) {
                    click = trackingData.getClick();
                } else {
                    click = null;
                }
                ViewTracker.trackView(tracker, view, click, null, 4);
                return unit;
            }
        }
    }
}
