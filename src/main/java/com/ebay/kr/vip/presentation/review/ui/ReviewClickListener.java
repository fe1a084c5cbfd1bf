/*
 * Click handler for the review screen, chosen by index. Index 0 calls setLoadingVisible(false).
 * Index 1 sends a fixed click code and pops the parent fragment manager's back stack. Any other
 * index tracks the expand-group click and opens ReviewRelatedItemListDialog in a child container.
 * ReviewUiUpdater attaches index 0 to the overlay, index 1 to the header image and index 2 to the
 * related-item button.
 */
package com.ebay.kr.vip.presentation.review.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.compose.support.AppUtils;
import app.shared.ClickTracker;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.tracking.click.ViewTracker;
import review.ReviewItemList;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;

public final class ReviewClickListener implements View.OnClickListener {
    public final int index;
    public final ReviewFragment fragment;

    public ReviewClickListener(ReviewFragment reviewFragment, int index) {
        this.index = index;
        this.fragment = reviewFragment;
    }

    @Override
    public final void onClick(View view) {
        ReviewFragment reviewFragment = this.fragment;
        switch (this.index) {
            case 0:
                // Tapping the overlay calls this.
                reviewFragment.setLoadingVisible(false);
                return;
            case 1:
                ClickTracker.trackClick(view, null, "200004111", null, null, null, 58);
                // Pops the parent manager's back stack, not the child manager's one that holds the
                // related-item dialog.
                reviewFragment.getParentFragmentManager().popBackStack();
                return;
            default: {
                PDSTracker pdsTracker = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker = new ViewTracker();
                ReviewItemList reviewItemList = reviewFragment.getViewModel().reviewItemList;
                ReviewItemList.Tracking tracking;
                ANNATrackingObject expandGroup;
                // Any null step from reviewItemList through tracking to the expand-group entry
                // gives a null click payload.
                UTSTrackingDataV2 click = (reviewItemList == null || (tracking = reviewItemList.getTracking()) == null || (expandGroup = tracking.getExpandGroup()) == null) ? null : expandGroup.getClick();
                ViewTracker.trackView$default(viewTracker, view, click, null, 4);
                FragmentManager fragmentManager = reviewFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(2131362653, new ReviewRelatedItemListDialog(), null);
                // Putting the transaction on the child back stack means that popping that stack
                // removes the dialog.
                transaction.addToBackStack(null);
                // commit schedules the transaction, which runs later on the main thread rather
                // than inside this call.
                transaction.commit();
                return;
            }
        }
    }
}
