/*
 * Handles both CartSuccessToast animations, with behavior chosen by type. Hide (0) sets animating
 * on start; on end it makes the frame transparent, clears animating and calls finishHide. Any
 * other type acts as show: on start it makes the frame opaque and sets animating; on end it starts
 * the hide timer and clears animating.
 */
package com.ebay.kr.gmarketui.widget;

import android.view.animation.Animation;
import android.widget.FrameLayout;

public final class ToastAnimationListener implements Animation.AnimationListener {
    /** 0: 숨김 애니메이션, 1: 표시 애니메이션 */
    public final int type;
    public final CartSuccessToast toast;

    public ToastAnimationListener(CartSuccessToast toast, int type) {
        this.type = type;
        this.toast = toast;
    }

    private final void handleAnimationEnd(Animation animation) {
        CartSuccessToast toast = this.toast;
        FrameLayout frameLayout = toast.rootView;
        if (frameLayout != null) {
            // The frame stays attached after hiding because shown is not reset, so alpha 0 keeps
            // it invisible until the next show start restores it.
            frameLayout.setAlpha(0.0f);
        }
        toast.animating = false;
        toast.finishHide();
    }

    private final void handleAnimationStart(Animation animation) {
        CartSuccessToast toast = this.toast;
        FrameLayout frameLayout = toast.rootView;
        if (frameLayout != null) {
            // Restoring full alpha is needed because the previous hide left the frame at 0.
            frameLayout.setAlpha(1.0f);
        }
        toast.animating = true;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (type) {
            case 0:
                handleAnimationEnd(animation);
                return;
            default: {
                CartSuccessToast toast = this.toast;
                // Clearing animating at the end of the show animation re-enables hide requests
                // while the timer counts down.
                toast.startHideTimer();
                toast.animating = false;
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (type) {
            case 0:
                // The hide start only sets the flag; the frame is already opaque from the show
                // animation.
                this.toast.animating = true;
                return;
            default:
                handleAnimationStart(animation);
                return;
        }
    }
}
