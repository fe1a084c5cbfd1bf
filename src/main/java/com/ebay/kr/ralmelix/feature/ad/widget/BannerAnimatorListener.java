/*
 * Animator listener with two modes fixed by the constructor. Mode 0 watches the banner's tooltip
 * Lottie run. When the run ends it clears the banner's running flag and detaches itself. Unless
 * its flag is set, it also switches the MotionLayout transition, records new ids on the state and
 * starts the banner's hint animator. Mode 1 watches lottieView2 of a card binding: start clears
 * the flag, cancel sets it, and end rewinds and hides the view, then refreshes the search bar text
 * only for an uncancelled run. The target and view fields hold different types in each mode and
 * are cast inside the callbacks.
 */
package com.ebay.kr.ralmelix.feature.ad.widget;

import app.ad.expandable.ExpandableAdBannerState;
import app.deals.contract.AdBannerData;
import app.ui.binding.AbstractCardBinding;

import android.animation.Animator;
import android.view.View;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.top.HomeHeaderSearchBar;

public final class BannerAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 from the banner constructor, 1 from the card constructor; any value other than 0 takes the
     * mode-1 path in every callback.
     */
    public final int kind;
    public final Object target;
    public final View view;
    /**
     * In mode 0 this is the show flag of animateToolTip and never changes: true means the end
     * callback only tidies up. In mode 1 it tracks whether the current run was cancelled.
     */
    public boolean cancelled;

    public BannerAnimatorListener(ExpandableAdBannerView expandableAdBannerView, LottieAnimationViewEx lottieAnimationViewEx, boolean z) {
        this.kind = 0;
        this.target = expandableAdBannerView;
        this.view = lottieAnimationViewEx;
        this.cancelled = z;
    }

    private final void onAnimationFinish(Animator animator) {
    }

    private final void onAnimationPause(Animator animator) {
    }

    private final void onAnimationResume(Animator animator) {
    }

    private final void onAnimationSkip(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                this.cancelled = true;
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        View view = this.view;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ExpandableAdBannerView expandableAdBannerView = (ExpandableAdBannerView) obj;
                // Cleared first, so taps and the next animateToolTip are accepted again whichever
                // branch follows.
                expandableAdBannerView.setRunningAnimation(false);
                ((LottieAnimationViewEx) view).removeAnimatorListener(this);
                // Example: a state's first bind calls animateToolTip(false), so the delayed
                // tooltip run is followed by the hint animator; a later rebind passes true and
                // stops here.
                if (!this.cancelled) {
                    // The state gets start -> start_motion, which initViewTransition2 treats as
                    // not being at an end state.
                    expandableAdBannerView.binding.multi.setTransition(2131363981);
                    AdBannerData adBannerData = expandableAdBannerView.data;
                    if (adBannerData != null) {
                        ((ExpandableAdBannerState) adBannerData).startId = 2131361905;
                    }
                    if (adBannerData != null) {
                        ((ExpandableAdBannerState) adBannerData).endId = 2131361906;
                    }
                    expandableAdBannerView.animator.start();
                }
                return;
            default:
                AbstractCardBinding abstractCardBinding = (AbstractCardBinding) obj;
                // Detached first, so this listener gets no callbacks from the cancel below.
                abstractCardBinding.lottieView2.removeAnimatorListener(this);
                HomeHeaderSearchBar homeHeaderSearchBar = (HomeHeaderSearchBar) view;
                LottieAnimationViewEx lottieAnimationViewEx = abstractCardBinding.lottieView2;
                // Rewound to frame 0 and set GONE (8), so the next play starts from the beginning.
                lottieAnimationViewEx.cancelAnimation();
                lottieAnimationViewEx.setProgress(0.0f);
                lottieAnimationViewEx.setVisibility(8);
                if (!this.cancelled) {
                    homeHeaderSearchBar.setSearchBarText();
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // Reset on each start, so one cancelled run does not suppress the text refresh of
                // the next.
                this.cancelled = false;
                return;
        }
    }

    public BannerAnimatorListener(AbstractCardBinding abstractCardBinding, HomeHeaderSearchBar homeHeaderSearchBar) {
        this.kind = 1;
        this.target = abstractCardBinding;
        this.view = homeHeaderSearchBar;
    }
}
