/*
 * Two-argument Kotlin callback bound to a MageFragmentHilt, whose type picks its role. Type 0
 * takes a FetchStatus and a message and drives the fragment's loading indicator, list and empty
 * view. Any other type passes its first argument to onItemUpdated. Both roles return
 * Unit.INSTANCE, as a Kotlin Function2 needs.
 */
package com.ebay.kr.mage.arch;

import android.view.View;

import com.ebay.kr.mage.arch.event.FetchStatus;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MageFragmentStatusHandler implements Function2 {
    public final int type;
    public final MageFragmentHilt fragment;

    public MageFragmentStatusHandler(MageFragmentHilt fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                // The first argument must be a FetchStatus and the second a String or null, or the
                // casts throw ClassCastException.
                FetchStatus status = (FetchStatus) first;
                String str = (String) second;
                MageFragmentHilt mageFragmentHilt = this.fragment;
                // Dispatch on the status ordinal
                switch (status.ordinal()) {
                    // Ordinals other than 0, 1 and 2 leave the fragment unchanged.
                    case 0:
                        mageFragmentHilt.showLoading();
                        break;
                    // Hides the empty view (8 is View.GONE) and shows the list (0 is
                    // View.VISIBLE). Either view may be null, so each one is checked.
                    case 1: {
                        mageFragmentHilt.hideLoading();
                        View view = mageFragmentHilt.getEmptyView();
                        if (view != null) {
                            view.setVisibility(8);
                        }
                        View view2 = mageFragmentHilt.getRecyclerView();
                        if (view2 != null) {
                            view2.setVisibility(0);
                        }
                        break;
                    }
                    case 2:
                        mageFragmentHilt.hideLoading();
                        // Ordinal 2 passes the message on, so the empty view can show it.
                        mageFragmentHilt.showEmptyView(str);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) second;
                this.fragment.onItemUpdated(first);
                return Unit.INSTANCE;
        }
    }
}
