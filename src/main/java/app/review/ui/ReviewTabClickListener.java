/*
 * Handles taps on the review header's tabs and sort options, with type choosing the control: 0 the
 * premium tab, 1 the general tab, 2 sort by popularity, and any other value sort by latest. Every
 * branch logs that control's own click tracking against the tapped view, then asks the holder's
 * view model to switch the review type.
 */
package app.review.ui;

import android.view.View;

import app.component.SharedComponent;
import app.compose.support.AppUtils;
import tracker.PdsTracker;
import app.tracking.click.ViewTracker;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.presentation.review.data.ReviewType;

import review.ReviewHeaderViewData;
import review.ReviewTab;

public final class ReviewTabClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final ReviewListHolder holder;
    public final ReviewHeaderViewData reviewData;

    public ReviewTabClickListener(ReviewListHolder holder, ReviewHeaderViewData reviewData, int type) {
        this.type = type;
        this.holder = holder;
        this.reviewData = reviewData;
    }

    @Override
    public final void onClick(View view) {
        // These two locals are filled by whichever branch runs; only one branch runs per tap.
        ANNATrackingObject tracking;
        UTSTrackingDataV2 click;
        ReviewListHolder holder = this.holder;
        ReviewHeaderViewData reviewData = this.reviewData;
        // Sends the click tracking of the tapped tab, then switches the review type
        switch (type) {
            case 0:
                // Each branch reads the shared tracker instance and component before building a
                // fresh ViewTracker for this tap.
                kotlin.Lazy lazyHolder = PdsTracker.instance;
                SharedComponent sharedComponent = AppUtils.getSharedInstance().component;
                ViewTracker viewTracker = new ViewTracker();

                // A missing tab or a tab without tracking sends a null click to the tracker.
                ReviewTab premiumTab = reviewData.premiumTab;
                click = (premiumTab != null && (tracking = premiumTab.getTracking()) != null) ?
                        tracking.getClick() : null;
                ViewTracker.trackClick$default(viewTracker, view, click, null, 4);

                holder.viewModel.selectReviewType(ReviewType.PREMIUM);
                return;
            case 1:
                kotlin.Lazy lazyHolder1 = PdsTracker.instance;
                SharedComponent sharedComponent1 = AppUtils.getSharedInstance().component;
                ViewTracker viewTracker1 = new ViewTracker();

                // The general tab is the only branch that selects GENERAL.
                ReviewTab generalTab = reviewData.generalTab;
                click = (generalTab != null && (tracking = generalTab.getTracking()) != null) ?
                        tracking.getClick() : null;
                ViewTracker.trackClick$default(viewTracker1, view, click, null, 4);

                holder.viewModel.selectReviewType(ReviewType.GENERAL);
                return;
            case 2:
                kotlin.Lazy lazyHolder2 = PdsTracker.instance;
                SharedComponent sharedComponent2 = AppUtils.getSharedInstance().component;
                ViewTracker viewTracker2 = new ViewTracker();

                ReviewTab.SortOption sortByPopularity = reviewData.sortByPopularity;
                click = (sortByPopularity != null && (tracking = sortByPopularity.getTracking()) != null) ?
                        tracking.getClick() : null;
                ViewTracker.trackClick$default(viewTracker2, view, click, null, 4);

                // Sorting by popularity selects PREMIUM, the same type as the premium tab.
                holder.viewModel.selectReviewType(ReviewType.PREMIUM);
                return;
            default:
                kotlin.Lazy lazyHolder3 = PdsTracker.instance;
                SharedComponent sharedComponent3 = AppUtils.getSharedInstance().component;
                ViewTracker viewTracker3 = new ViewTracker();

                ReviewTab.SortOption sortByLatest = reviewData.sortByLatest;
                click = (sortByLatest != null && (tracking = sortByLatest.getTracking()) != null) ?
                        tracking.getClick() : null;
                ViewTracker.trackClick$default(viewTracker3, view, click, null, 4);

                // Sorting by latest is the only branch that selects PREMIUM_NEWEST.
                holder.viewModel.selectReviewType(ReviewType.PREMIUM_NEWEST);
                return;
        }
    }
}
