/*
 * Turns the app bar's collapse offset into the compose view's alpha and a fully-expanded flag. The
 * collapsed fraction is |offset| divided by the total scroll range. The flag is stored in
 * firstRun, and it is passed with the sixth flag's holder to b_2.h only when it differs from the
 * last event.
 */
package com.ebay.kr.main.domain.home.main;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.arch.event.OneShotEvent;

public final class HomeAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeFragment fragment;

    public HomeAppBarOffsetListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout abl, int i11) {
        HomeFragment homeFragment = this.fragment;
        View view = homeFragment.getBinding().composeView;
        // With a zero scroll range, an offset of 0 yields NaN, which fails every test below and
        // leaves alpha at 1 and the flag false.
        float abs = (float) Math.abs(i11) / abl.getTotalScrollRange();
        if (abs >= 1.0f) {
            view.setAlpha(0.0f);
        } else {
            double d6 = abs;
            // Fade in over the last tenth of the scroll range
            if (d6 >= 0.9d) {
                // For example, 0.95 gives (0.95 - 0.9) * 10 = 0.5.
                view.setAlpha((float) ((d6 - 0.9d) * 10));
            } else {
                view.setAlpha(1.0f);
            }
        }
        homeFragment.firstRun = abs == 0.0f;
        RalmelixMainViewModel mainViewModel = homeFragment.getMainViewModel();
        boolean z10 = abs == 0.0f;
        MutableLiveData flagData = mainViewModel.mutableSixthFlag;
        OneShotEvent oneShotEvent = (OneShotEvent) flagData.getValue();
        if (oneShotEvent != null && ((Boolean) oneShotEvent.value).booleanValue() == z10) {
            return;
        }
        com.taobao.analysis.v3.b_2.h(flagData, new OneShotEvent(z10, null));
    }
}
