/*
 * Adapts both swipe-to-refresh and RefreshListener callbacks to a MageFragmentHilt: onRefresh sets
 * the fragment's MageViewModel loading flag to true.
 */
package com.ebay.kr.mage.arch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.mage.arch.viewmodel.MageViewModel;

import listeners.RefreshListener;

public final class MageFragmentRefreshCallback implements RefreshListener, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final MageFragmentHilt fragment;

    public MageFragmentRefreshCallback(MageFragmentHilt fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Type 0 and every other type run the same steps. When the fragment has no view model, the
        // refresh does nothing.
        switch (this.type) {
            case 0:
                MageViewModel mageViewModel = this.fragment.getMageViewModel();
                if (mageViewModel != null) {
                    mageViewModel.setLoading(true);
                    return;
                }
                return;
            default:
                MageViewModel mageViewModel2 = this.fragment.getMageViewModel();
                if (mageViewModel2 != null) {
                    mageViewModel2.setLoading(true);
                    return;
                }
                return;
        }
    }
}
