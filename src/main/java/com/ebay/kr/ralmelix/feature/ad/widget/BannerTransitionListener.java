package com.ebay.kr.ralmelix.feature.ad.widget;

import android.content.res.Resources;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ad.expandable.ExpandableAdBannerState;
import com.ebay.kr.gmarket.feature.ad.info.ExpandableAdBannerViewInfo;
import log.LogDispatcher;

/**
 * Transition listener bound to one banner. The banner's constructor creates it and installs it on
 * the MotionLayout.
 */
public final class BannerTransitionListener implements MotionLayout.TransitionListener {
    public final ExpandableAdBannerView banner;

    public BannerTransitionListener(ExpandableAdBannerView expandableAdBannerView) {
        this.banner = expandableAdBannerView;
    }

    /**
     * Stores the start and end ids in the state, so initViewTransition2 restores them on rebind.
     * A transition to advertisement_banner_end2 (2131361903) starts the expand, unless a restored
     * transition is pending; any other target resets the banner.
     */
    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        ExpandableAdBannerView expandableAdBannerView = this.banner;
        LogDispatcher logDispatcher = LogDispatcher.instance;
        logDispatcher.logInfo("[MotionLayout] onTransitionStarted(motionLayout: MotionLayout?, " + startId + ": Int, " + endId + ": Int), isViewStateInitialzing = " + expandableAdBannerView.transitionPending);
        ExpandableAdBannerState state = (ExpandableAdBannerState) expandableAdBannerView.data;
        if (startId > 0 && state != null) {
            state.startId = startId;
            state.endId = endId;
        }
        logDispatcher.logInfo("[MotionLayout] data = " + state);
        expandableAdBannerView.runningAnimation = true;
        if (endId == 2131361903) {
            if (!expandableAdBannerView.transitionPending) {
                expandableAdBannerView.onBannerRelease();
            }
        } else {
            expandableAdBannerView.onBannerReset();
        }
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        LogDispatcher.instance.logInfo("[MotionLayout] onTransitionChange(motionLayout: MotionLayout?, " + startId + ": Int, " + endId + ": Int, " + progress + ": Float)");
    }

    /**
     * End1 (2131361902): a LAYER banner reads its view info after 200 ms and collapses at 700 ms;
     * the others go on to end2 after 50 ms. End2: the state keeps end2 as both ids, and an EXPAND
     * banner is laid out again on the next frame.
     */
    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        ExpandableAdBannerView expandableAdBannerView = this.banner;
        LogDispatcher.instance.logInfo("[MotionLayout] onTransitionCompleted(motionLayout: MotionLayout?, " + currentId + ": Int)");
        expandableAdBannerView.runningAnimation = false;
        ExpandableAdBannerState state = (ExpandableAdBannerState) expandableAdBannerView.data;
        if (currentId == 2131361902) {
            boolean isLayer = state != null && state.bannerType == ExpandableAdBannerViewInfo.BannerType.LAYER;
            if (isLayer) {
                expandableAdBannerView.postDelayed(new BannerRunnable(expandableAdBannerView, 0), 200L);
            }
            expandableAdBannerView.postDelayed(new BannerTransitionRunnable(isLayer, expandableAdBannerView, motionLayout, currentId), isLayer ? 700L : 50L);
        } else if (currentId == 2131361903) {
            if (state != null) {
                state.startId = 2131361903;
                state.endId = 2131361903;
            }
            if (expandableAdBannerView.shadowed) {
                expandableAdBannerView.binding.cardFirst.setCardElevation(4 * Resources.getSystem().getDisplayMetrics().density);
            }
            if (state != null && state.bannerType == ExpandableAdBannerViewInfo.BannerType.EXPAND) {
                expandableAdBannerView.post(new BannerRunnable(expandableAdBannerView, 1));
            }
        }
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
