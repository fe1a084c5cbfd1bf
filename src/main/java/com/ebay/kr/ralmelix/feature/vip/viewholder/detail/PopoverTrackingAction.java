/*
 * Zero-argument callback for a review-section popover, returning Unit. Type 0 sends the popup's
 * open click tracking and then shows the popover; any other type hides the popover and then sends
 * the close click tracking. Both events are logged against the given ComposeView.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import androidx.compose.ui.platform.ComposeView;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionPopup;
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionPopupTracking;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import app.entity.TrackingSource;
import kotlin.jvm.functions.Function0;
import app.compose.support.AppUtils;
import tracker.PdsTracker;
import app.tracking.click.ViewTracker;

public final class PopoverTrackingAction implements Function0 {
    public final int type;
    public final PopoverVisibilityState popover;
    public final ComposeView view;
    /**
     * Must be non-null, since invoke calls getTracking on it without a check.
     */
    public final ReviewSectionPopup data;

    public PopoverTrackingAction(PopoverVisibilityState popoverVisibilityState, ComposeView view, ReviewSectionPopup reviewSectionPopup, int type) {
        this.type = type;
        this.popover = popoverVisibilityState;
        this.view = view;
        this.data = reviewSectionPopup;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        ReviewSectionPopup data = this.data;
        ComposeView composeView = this.view;
        PopoverVisibilityState popover = this.popover;
        switch (this.type) {
            case 0: {
                kotlin.Lazy lazyTracker = PdsTracker.instance;
                com.ebay.kr.mage.core.tracker.PDSTracker sharedInstance = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker = new ViewTracker();
                ReviewSectionPopupTracking tracking = data.getTracking();
                TrackingSource open;
                UTSTrackingDataV2 click;
                // Null when the popup has no tracking or no open entry; the tracking call still
                // runs with null.
                if (tracking != null && (open = tracking.getOpen()) != null) {
                    click = open.getClick();
                } else {
                    click = null;
                }
                ViewTracker.trackViewWithDefaults(viewTracker, composeView, click, null, 4);
                // The popover becomes visible only after the tracking call returns.
                popover.setVisible(true);
                return result;
            }
            default: {
                // Closing hides first and tracks second, the reverse of the opening order.
                popover.setVisible(false);
                kotlin.Lazy lazyTracker = PdsTracker.instance;
                com.ebay.kr.mage.core.tracker.PDSTracker sharedInstance = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker = new ViewTracker();
                ReviewSectionPopupTracking tracking = data.getTracking();
                TrackingSource close;
                UTSTrackingDataV2 click;
                // Null when the popup has no tracking or no close entry; the event is still sent
                // with null.
                if (tracking != null && (close = tracking.getClose()) != null) {
                    click = close.getClick();
                } else {
                    click = null;
                }
                ViewTracker.trackViewWithDefaults(viewTracker, composeView, click, null, 4);
                return result;
            }
        }
    }
}
