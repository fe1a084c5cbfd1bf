/*
 * Runs as a no-argument callback for the review summary popover. Each call first sends the click
 * tracking found in the popup data, then sets the popover's visibility, and returns Unit. The open
 * and close branches read separate entries of the popup's tracking, so each direction is logged
 * with its own click data.
 */
package app.review.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.ComposeView;

import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.compose.support.AppUtils;
import tracker.PdsTracker;
import app.tracking.click.ViewTracker;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import kotlin.Unit;

import review.ReviewSummary;

public final class ReviewPopoverAction implements Function0 {
    public final int type;
    public final PopoverVisibilityState popover;
    public final ComposeView composeView;
    public final ReviewSummary.Popup data;

    public ReviewPopoverAction(PopoverVisibilityState popover, ComposeView composeView, ReviewSummary.Popup data, int type) {
        this.type = type;
        this.popover = popover;
        this.composeView = composeView;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        ANNATrackingObject tracking;
        Unit unit = Unit.INSTANCE;
        PopoverVisibilityState popover = this.popover;
        ComposeView composeView = this.composeView;
        ReviewSummary.Popup data = this.data;
        // Type 0 opens the popover, any other type closes it
        switch (type) {
            case 0:
                kotlin.Lazy d = PdsTracker.instance;
                PDSTracker sharedComponent = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker2 = new ViewTracker();
                ReviewSummary.Popup.PopupTracking tracking2 = data.getTracking();
                // A missing tracking block or missing open entry yields a null click, which is
                // still passed to trackClick$default.
                UTSTrackingDataV2 click =
                        (tracking2 == null || (tracking = tracking2.getOpen()) == null) ? null : tracking.getClick();
                ViewTracker.trackClick$default(viewTracker2, composeView, click, null, 4);

                popover.setVisible(true);
                return unit;
            default:
                kotlin.Lazy d2 = PdsTracker.instance;
                PDSTracker sharedComponent2 = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker3 = new ViewTracker();
                ReviewSummary.Popup.PopupTracking tracking3 = data.getTracking();
                // The close branch reads getClose instead of getOpen, with the same null fallback.
                UTSTrackingDataV2 click2 =
                        (tracking3 == null || (tracking = tracking3.getClose()) == null) ? null : tracking.getClick();
                ViewTracker.trackClick$default(viewTracker3, composeView, click2, null, 4);

                popover.setVisible(false);
                return unit;
        }
    }
}
