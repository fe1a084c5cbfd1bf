/*
 * A click handler for the detail toolbar whose mode selects share, menu or header button behavior.
 * The share path reads the toolbar data from the current item response and either tracks the click
 * or calls onShareUnavailable. It then passes any share URL to the fragment's share method and
 * posts a CLICK_SHARE event to the view model in every case. Modes 1 and 2 both forward to
 * onMenuButtonClick, and any other mode forwards to onHeaderButtonClick.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import app.ui.binding.SkeletonLayoutBinding;

import android.view.View;

import com.ebay.kr.vip.presentation.detail.data.EventBusData;
import com.ebay.kr.vip.presentation.detail.data.ItemResponse;
import com.ebay.kr.vip.presentation.detail.data.VipEvent;

import tracker.PdsTracker;
import app.tracking.click.ViewTracker;
import app.compose.support.AppUtils;
import kotlin.Lazy;
import toolbar.ToolbarData;
import com.ebay.kr.mage.core.tracker.PDSTracker;

public final class DetailShareClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailFragment fragment;

    public DetailShareClickListener(DetailFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p0) {
        DetailFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                {
                    ItemResponse response = (ItemResponse) fragment.getViewModel().itemResponse.getValue();
                    ItemResponse.ToolbarSection section;
                    ToolbarData toolbar;
                    if (response != null && (section = response.getToolbar()) != null) {
                        toolbar = (ToolbarData) section.getData();
                    } else {
                        toolbar = null;
                    }
                    // With no toolbar or no share block, no click is tracked and
                    // onShareUnavailable runs instead; the CLICK_SHARE event is still posted
                    // below.
                    if (toolbar != null && toolbar.getShare() != null) {
                        PDSTracker utsTracker = AppUtils.getSharedInstance().pdsTracker;
                        ViewTracker viewTracker = new ViewTracker();
                        ToolbarData.Tracking tracking = toolbar.getTracking();
                        ViewTracker.trackClick(viewTracker, p0, tracking != null ? tracking.getShareClick() : null, null, 4);
                    } else {
                        fragment.onShareUnavailable();
                    }
                    // Sharing needs the toolbar, its share block and a non-null URL; only null is
                    // checked, so an empty URL string is still passed to share.
                    if (toolbar != null) {
                        ToolbarData.Share share = toolbar.getShare();
                        if (share != null) {
                            String url = share.getUrl();
                            if (url != null) {
                                fragment.share(url);
                            }
                        }
                    }
                    fragment.getViewModel().vipEvent.setValue(new EventBusData(VipEvent.CLICK_SHARE));
                    return;
                }
            case 1:
                fragment.onMenuButtonClick(p0);
                return;
            case 2:
                fragment.onMenuButtonClick(p0);
                return;
            default:
                fragment.onHeaderButtonClick(p0);
                return;
        }
    }

    /**
     * This constructor always selects the share path, and the binding argument is not stored.
     */
    public DetailShareClickListener(DetailFragment fragment, SkeletonLayoutBinding binding) {
        this.mode = 0;
        this.fragment = fragment;
    }
}
