/*
 * Handles two kinds of click on the item detail screen, and which one is fixed by which
 * constructor builds the listener. The top button path logs tracking, then brings the list and
 * header back to their starting state. The header button path hides the overlay and hands the view
 * to the fragment. Both read the same fragment and skeleton layout binding, and mode never changes
 * after construction.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import app.ui.binding.SkeletonLayoutBinding;

import android.view.View;

import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.ItemResponse;

import tracker.PdsTracker;
import app.tracking.click.ViewTracker;
import app.compose.support.AppUtils;
import app.header.AppHeaderController;
import kotlin.Lazy;
import toolbar.ToolbarData;
import com.ebay.kr.mage.core.tracker.PDSTracker;

public final class DetailActionClickListener implements View.OnClickListener {
    /**
     * 0 when built with (fragment, binding) and 1 when built with (binding, fragment); any value
     * other than 0 takes the header button path.
     */
    public final int mode;
    public final SkeletonLayoutBinding binding;
    public final DetailFragment fragment;

    public DetailActionClickListener(SkeletonLayoutBinding binding2, DetailFragment fragment) {
        this.mode = 1;
        this.binding = binding2;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p0) {
        DetailFragment fragment = this.fragment;
        SkeletonLayoutBinding binding = this.binding;
        switch (this.mode) {
            case 0:
                {
                    // The toolbar data is looked up again on each click, so a response loaded
                    // after the listener was set is used. A null response or toolbar section
                    // leaves the click payload null, and trackClick is still called with it.
                    ItemResponse response = (ItemResponse) fragment.getViewModel().itemResponse.getValue();
                    ItemResponse.ToolbarSection section;
                    ToolbarData toolbar;
                    if (response != null && (section = response.getToolbar()) != null) {
                        toolbar = (ToolbarData) section.getData();
                    } else {
                        toolbar = null;
                    }
                    PDSTracker utsTracker = AppUtils.getSharedInstance().pdsTracker;
                    ViewTracker viewTracker = new ViewTracker();
                    ToolbarData.Tracking tracking;
                    UTSTrackingDataV2 click;
                    if (toolbar != null && (tracking = toolbar.getTracking()) != null) {
                        click = tracking.getTopButtonClick();
                    } else {
                        click = null;
                    }
                    ViewTracker.trackClick(viewTracker, p0, click, null, 4);
                    ((RecyclerViewCompat) binding.content.recyclerView).scrollToPosition(0);
                    // Together with the scroll just above, these steps reset the fragment, the
                    // adapter state and the header controller to the top state. The header reset
                    // is skipped when the header bar has no controller.
                    fragment.onScrolledToTop();
                    fragment.getDetailAdapter().resetState();
                    AppHeaderController controller = ((GMKTAppHeaderBar) binding.content.headerBar).holder;
                    if (controller != null) {
                        controller.resetScroll();
                    }
                    return;
                }
            default:
                // 8 is View.GONE, so the overlay is hidden before the fragment handles the header
                // button.
                binding.overlayView.setVisibility(8);
                fragment.onHeaderButtonClick(p0);
                return;
        }
    }

    public DetailActionClickListener(DetailFragment fragment, SkeletonLayoutBinding binding2) {
        this.mode = 0;
        this.fragment = fragment;
        this.binding = binding2;
    }
}
