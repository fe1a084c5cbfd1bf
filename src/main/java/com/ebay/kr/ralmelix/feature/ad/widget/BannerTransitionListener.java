package com.ebay.kr.ralmelix.feature.ad.widget;

import androidx.constraintlayout.motion.widget.w_2;

/**
 * Transition listener bound to one banner. The banner's constructor creates it and installs it on
 * the MotionLayout.
 */
public final class BannerTransitionListener implements w_2 {
    public final ExpandableAdBannerView banner;

    public BannerTransitionListener(ExpandableAdBannerView expandableAdBannerView) {
        this.banner = expandableAdBannerView;
    }
}
