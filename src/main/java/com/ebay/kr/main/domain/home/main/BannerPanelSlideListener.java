/*
 * Keeps a banner fragment's sliding-panel views in step with the panel's slide offset.
 * onPanelSlide stores "not fully open" in the fragment's initialized flag. Only when that flag
 * flips does it redo the handle height through applyPanelFraction, the bottom frame's visibility,
 * the drag view and accessibility. On every call it also passes a new one-shot "below 1" event for
 * the seventh flag to b_2.h when that value differs from the current one, then calls initialize
 * with a PanelSlideEvent that is true only at offset 0.
 */
package com.ebay.kr.main.domain.home.main;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;

import app.animation2.AnimatorUpdateHandler;

import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.mage.ui.widget.slidingpanel.PanelCallback;
import com.ebay.kr.mage.ui.widget.slidingpanel.SlidingUpPanelLayout;

import app.arch.event.OneShotEvent;
import gnb.PanelSlideEvent;
import app.ui.binding.SlidingPanelBinding;

public final class BannerPanelSlideListener implements PanelCallback {
    public final SlidingPanelBinding binding;
    public final HomeBannerFragment fragment;
    public final SlidingUpPanelLayout panelLayout;

    public BannerPanelSlideListener(HomeBannerFragment fragment, SlidingPanelBinding slidingPanelBinding, SlidingUpPanelLayout slidingUpPanelLayout) {
        this.fragment = fragment;
        this.binding = slidingPanelBinding;
        this.panelLayout = slidingUpPanelLayout;
    }

    public final void onPanelSlide(float v11) {
        // Fully open means an offset of exactly 1; for example 0.99 gives z10 false and so
        // initialized true.
        boolean z10 = ((double) v11) == 1.0d;
        // Runs only when the open state flips, so repeated callbacks in one state do not restart
        // the handle animation or reset the drag view.
        if (this.fragment.initialized != (!z10)) {
            this.fragment.initialized = !z10;
            applyPanelFraction(this.fragment.getBinding(), z10);
            SlidingPanelBinding slidingPanelBinding = this.binding;
            View bottomFrame = slidingPanelBinding.bottomFrame;
            bottomFrame.setVisibility(this.fragment.initialized ? 0 : 8);
            SlidingUpPanelLayout slidingUpPanelLayout = slidingPanelBinding.slidingPanel;
            if (this.fragment.initialized) {
                slidingUpPanelLayout.setDragView(bottomFrame);
                // While the panel is not fully open the frame is visible (0), drags the panel and
                // is important for accessibility (1); when fully open it is hidden (8) and marked
                // not important (2).
                bottomFrame.setImportantForAccessibility(1);
            } else {
                slidingUpPanelLayout.setDragView(this.panelLayout.getDragView());
                bottomFrame.setImportantForAccessibility(2);
                this.panelLayout.postDelayed(new androidx.media3.ui.f_2(slidingPanelBinding, 21), 500L);
            }
        }
        RalmelixMainViewModel mainViewModel = this.fragment.getRalmelixMainViewModel();
        boolean z11 = v11 < 1.0f;
        MutableLiveData flagData = mainViewModel.mutableSeventhFlag;
        OneShotEvent oneShotEvent = (OneShotEvent) flagData.getValue();
        // Only publish when the flag actually changes
        if (oneShotEvent == null || ((Boolean) oneShotEvent.value).booleanValue() != z11) {
            com.taobao.analysis.v3.b_2.h(flagData, new OneShotEvent(z11, null));
        }
        mainViewModel.initialize(new PanelSlideEvent(((double) v11) == 0.0d), this.fragment.requireContext());
    }

    private final void applyPanelFraction(SlidingPanelBinding slidingPanelBinding, boolean z10) {
        // 16 dp converted to pixels with the system density; for example density 3.0 gives 48.
        int i11 = (int) (Resources.getSystem().getDisplayMetrics().density * 16.0f);
        // Opening animates the height from 16 dp to 0 over 100 ms. Closing sets the handle height
        // straight back to 16 dp, and only when its layout params are RelativeLayout ones.
        if (z10) {
            ValueAnimator ofInt = ValueAnimator.ofInt(i11, 0);
            ofInt.addUpdateListener(new AnimatorUpdateHandler(slidingPanelBinding, 4));
            ofInt.setDuration(100L);
            ofInt.start();
        } else {
            ViewGroup.LayoutParams layoutParams = slidingPanelBinding.handleImage.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams2 = layoutParams instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) layoutParams : null;
            if (layoutParams2 != null) {
                layoutParams2.height = i11;
                slidingPanelBinding.handleImage.setLayoutParams(layoutParams2);
            }
        }
    }
}
