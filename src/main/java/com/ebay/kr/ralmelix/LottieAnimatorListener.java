/*
 * Cleans up a Lottie overlay view once its animation stops and tells the main view model's intro
 * intent receiver which outcome occurred. Kind 0 sends AdIntroHiddenEvent and any other kind sends
 * MegaSponsorFailedEvent. Cancel and end run the same steps; start and repeat do nothing.
 */
package com.ebay.kr.ralmelix;

import app.gnb.AdIntroHiddenEvent;
import app.gnb.MegaSponsorFailedEvent;

import android.animation.Animator;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import util.ViewUtils;

public final class LottieAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 picks the ad-intro event; every other value, with no range check, picks the
     * sponsor-failure event.
     */
    public final int kind;
    public final sydaRenRalmelixActivity activity;
    public final LottieAnimationViewEx view;

    public LottieAnimatorListener(LottieAnimationViewEx view, sydaRenRalmelixActivity activity, int kind) {
        this.kind = kind;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Animator calls onAnimationEnd after onAnimationCancel, so a cancelled animation runs
        // this teardown twice and sends its event to the intro processor twice.
        switch (this.kind) {
            case 0:
                ViewUtils.hide(this.view);
                // Clickable and focusable are cleared as well as hiding, so the stopped overlay
                // takes no taps or keyboard focus.
                this.view.setClickable(false);
                this.view.setFocusable(false);
                this.activity.getMainViewModel().getIntroComponentIntentReceiver().sendIntent(AdIntroHiddenEvent.INSTANCE);
                return;
            default:
                ViewUtils.hide(this.view);
                this.view.setClickable(false);
                this.view.setFocusable(false);
                this.activity.getMainViewModel().getIntroComponentIntentReceiver().sendIntent(MegaSponsorFailedEvent.INSTANCE);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Mirrors onAnimationCancel branch for branch, so a change to either method has to be made
        // in both to keep cancel and end alike.
        switch (this.kind) {
            case 0:
                ViewUtils.hide(this.view);
                this.view.setClickable(false);
                this.view.setFocusable(false);
                this.activity.getMainViewModel().getIntroComponentIntentReceiver().sendIntent(AdIntroHiddenEvent.INSTANCE);
                return;
            default:
                ViewUtils.hide(this.view);
                this.view.setClickable(false);
                this.view.setFocusable(false);
                this.activity.getMainViewModel().getIntroComponentIntentReceiver().sendIntent(MegaSponsorFailedEvent.INSTANCE);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Reading kind has no effect; neither kind acts on start or repeat.
        int kind = this.kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        int kind = this.kind;
    }

    private void onPrivateCancelHook(Animator animator) {
    }

    private void onPrivateEndHook(Animator animator) {
    }

    private void onPrivateRepeatHook(Animator animator) {
    }

    private void onPrivateStartHook(Animator animator) {
    }
}
