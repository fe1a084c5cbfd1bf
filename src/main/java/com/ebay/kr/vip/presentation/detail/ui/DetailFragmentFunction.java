/*
 * A one-argument callback tied to a DetailFragment. Mode 0 marks the given view activated and asks
 * the view model to load the item by the goods code from getDetailArgs. Every other mode ignores
 * its Integer or Boolean argument and refreshes the fragment's layout.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DetailFragmentFunction implements Function1 {
    public final int mode;
    public final DetailFragment fragment;

    public DetailFragmentFunction(DetailFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                {
                    ((View) p0).setActivated(true);
                    DetailFragment fragment = this.fragment;
                    fragment.getViewModel().loadItem(fragment.getDetailArgs().getGoodsCode());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The value is only cast, so an argument of another type throws
                    // ClassCastException before the refresh.
                    Integer value = (Integer) p0;
                    this.fragment.refreshLayout();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean value = (Boolean) p0;
                    this.fragment.refreshLayout();
                    return Unit.INSTANCE;
                }
        }
    }
}
