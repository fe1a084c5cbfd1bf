/*
 * Delayed step that BannerTransitionListener posts when the layout completes at end1. For a LAYER
 * banner (collapse true, after 700 ms) it collapses through setExpandedState(false). Otherwise,
 * after 50 ms, it sets the transition from the completed id to end2. It stores both ids on the
 * state so a rebind restores the transition, then animates to end2.
 */
package com.ebay.kr.ralmelix.feature.ad.widget;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ad.expandable.ExpandableAdBannerState;
import app.deals.contract.AdBannerData;
import log.LogDispatcher;

public final class BannerTransitionRunnable implements Runnable {
    public final boolean collapse;
    public final ExpandableAdBannerView banner;
    public final MotionLayout layout;
    /**
     * The id the layout completed at, which is end1 as posted.
     */
    public final int startId;

    public BannerTransitionRunnable(boolean z, ExpandableAdBannerView expandableAdBannerView, MotionLayout motionLayout, int i) {
        this.collapse = z;
        this.banner = expandableAdBannerView;
        this.layout = motionLayout;
        this.startId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.collapse;
        ExpandableAdBannerView expandableAdBannerView = this.banner;
        if (z) {
            expandableAdBannerView.setExpandedState(false);
            return;
        }
        MotionLayout motionLayout = this.layout;
        // A null layout skips the step and leaves the state untouched.
        if (motionLayout != null) {
            int i = this.startId;
            motionLayout.setTransition(i, 2131361903);
            AdBannerData adBannerData = expandableAdBannerView.data;
            if (adBannerData != null) {
                ((ExpandableAdBannerState) adBannerData).startId = i;
            }
            if (adBannerData != null) {
                ((ExpandableAdBannerState) adBannerData).endId = 2131361903;
            }
            LogDispatcher logDispatcher = LogDispatcher.instance;
            logDispatcher.logInfo("[MotionLayout] data?.startId = " + i);
            logDispatcher.logInfo("[MotionLayout] data?.endId = R.id.advertisement_banner_end2(2131361903)");
            logDispatcher.logInfo("[MotionLayout] data = " + expandableAdBannerView.data);
            motionLayout.transitionToEnd();
        }
    }
}
