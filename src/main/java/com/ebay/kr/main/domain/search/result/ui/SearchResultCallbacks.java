/*
 * Serves as both ActionListener and BaseHeaderView for a single target object. Each method casts
 * that target to the type it expects.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.view.View;

import app.callback2.ActionListener;
import app.ui2.BaseHeaderView;

import com.airbnb.lottie.LottieAnimationView;

// Shared by the activity and the fragment; each callback casts the target to its owner.
public final class SearchResultCallbacks implements ActionListener, BaseHeaderView {
    public final Object target;

    public SearchResultCallbacks(Object t) {
        this.target = t;
    }

    /**
     * Confirm and close both require the target to be a SearchResultActivity and finish it. Any
     * other target throws ClassCastException.
     */
    @Override
    public void onConfirm() {
        ((SearchResultActivity) this.target).finish();
    }

    @Override
    public void onClose() {
        ((SearchResultActivity) this.target).finish();
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onFailure() {
        // Failure requires a SearchResultFragment target and sets the loading animation to GONE
        // when there is one.
        View loadingAnimation = ((SearchResultFragment) this.target).getLoadingAnimation();
        if (loadingAnimation != null) {
            loadingAnimation.setVisibility(8);
        }
    }

    @Override
    public void onSuccess() {
        SearchResultFragment searchResultFragment = (SearchResultFragment) this.target;
        LottieAnimationView loadingAnimation2 = searchResultFragment.getLoadingAnimation();
        if (loadingAnimation2 != null) {
            // A repeat count of -1 is Lottie's infinite repeat, so the animation loops until
            // something else stops or hides it.
            loadingAnimation2.setRepeatCount(-1);
        }
        LottieAnimationView loadingAnimation3 = searchResultFragment.getLoadingAnimation();
        if (loadingAnimation3 != null) {
            loadingAnimation3.playAnimation();
        }
    }
}
