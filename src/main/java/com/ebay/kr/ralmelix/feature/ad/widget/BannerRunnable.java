package com.ebay.kr.ralmelix.feature.ad.widget;

/**
 * Runnable that BannerTransitionListener posts to the banner: kind 0 runs 200 ms after a LAYER
 * banner reaches end1, and other kinds run on the next frame after an EXPAND banner reaches end2,
 * finishing its layout.
 */
public final class BannerRunnable implements Runnable {
    public final int kind;
    public final ExpandableAdBannerView banner;

    public BannerRunnable(ExpandableAdBannerView expandableAdBannerView, int i) {
        this.kind = i;
        this.banner = expandableAdBannerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.banner.getViewInfo();
                return;
            default:
                ExpandableAdBannerView expandableAdBannerView = this.banner;
                // A transition restored by initViewTransition2 skips prepareLayout once; clearing
                // the flag lets the next completion run it.
                if (!expandableAdBannerView.transitionPending) {
                    expandableAdBannerView.prepareLayout();
                }
                expandableAdBannerView.transitionPending = false;
                expandableAdBannerView.getBinding().cardFirst.requestLayout();
                expandableAdBannerView.onBindingRefreshed();
                return;
        }
    }
}
