/*
 * Layout listener that re-checks a fragment's tracking visibility on each layout change of its
 * view, through MontelenaLifecycleCallbacks.trackFragmentVisibility.
 */
package com.ebay.kr.montelena;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentLayoutListener implements View.OnLayoutChangeListener {
    public final Fragment fragment;
    public final MontelenaLifecycleCallbacks owner;

    public FragmentLayoutListener(MontelenaLifecycleCallbacks montelenaLifecycleCallbacks, Fragment fragment) {
        this.owner = montelenaLifecycleCallbacks;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        this.owner.getClass();
        // The layout bounds are ignored; only the fragment is passed on.
        MontelenaLifecycleCallbacks.trackFragmentVisibility(this.fragment);
    }
}
